// Stand-in for a Play services measurement flag (not served): holds the value it resolves to.
package unnamed;

public final class FlagEntry {
    private final Object value;

    public FlagEntry(Object value) {
        this.value = value;
    }

    public Object resolve() {
        return value;
    }
}
