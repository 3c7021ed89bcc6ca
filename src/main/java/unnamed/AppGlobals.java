package unnamed;

/**
 * App-wide holder kept by App; nothing is stored in it yet.
 */
public final class AppGlobals {
}
