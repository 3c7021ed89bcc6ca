// Stand-in for a library's defaults holder (not served).
package unnamed;

public final class Defaults {
    public static final Holder HOLDER = new Holder();

    private Defaults() {
    }

    public static final class Holder {
    }
}
