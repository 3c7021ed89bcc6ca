package unnamed;

import android.text.Spanned;

/**
 * HTML messages for Home (TextFormatter).
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return TextFormatter.toSpanned(html);
    }
}
