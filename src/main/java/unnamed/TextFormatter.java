package unnamed;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns messages with HTML markup into styled text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static Spanned toSpanned(String html) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
