package unnamed;

import java.util.Locale;

/**
 * Matches recognised speech against a phrase.
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    /** True when both say the same words: case, punctuation and spacing aside. */
    public static boolean matches(String recognized, String expected) {
        return words(recognized).equals(words(expected));
    }

    private static String words(String text) {
        // Example: "Open, my  Phone!" becomes "open my phone". A null text throws here.
        return text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }
}
