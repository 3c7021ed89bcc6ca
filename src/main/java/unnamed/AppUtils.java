package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AppUtils
{
    static {
        new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        new SimpleDateFormat("", Locale.US);
    }

    public static String formatString(String template, Object... args) {
        return String.format(Locale.US, template, args);
    }

    public static void runOnUiThread(Runnable r) {
        // On the main thread the runnable runs in place; off it, the work is posted to the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        BackgroundJob done = new BackgroundJob() {};
        Object[] args = {r};
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BackgroundJobRunner(
                done, args, handler));
    }
}
