/*
 * Joins three strings in a builder sized to their total length, so it never has to grow; a null
 * argument throws NullPointerException from length().
 */
package unnamed;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first.length() + second.length() + third.length())
                .append(first).append(second).append(third).toString();
    }
}
