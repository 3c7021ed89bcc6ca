package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Makes a toast whose message sits on the given background colour, with the icon in front when
 * withIcon is set.
 */
public final class ToastFactory {
    private ToastFactory() {
    }

    public static Toast create(Context context, CharSequence message, Drawable icon, int backgroundColor,
                               int textColor, int duration, boolean withIcon) {
        // makeText sets the duration, and setView below replaces its default view.
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        // 12 dp on every side, turned into pixels for the current density.
        int padding = Dimens.dpToPx(12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(message);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        // Without withIcon the icon is ignored, so it may then be null.
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        toast.setView(view);
        return toast;
    }
}
