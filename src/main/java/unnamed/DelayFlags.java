package unnamed;

/**
 * Reads coroutine switches from system properties.
 */
public final class DelayFlags {
    private DelayFlags() {
    }

    /** The boolean system property, or the default when it is not set. */
    public static boolean readFlag(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        // Any set value other than "true", ignoring case, reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
