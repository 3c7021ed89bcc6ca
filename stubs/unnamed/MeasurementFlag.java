// Stand-in for one of the measurement library's flags (not served): its name and value.
package unnamed;

public final class MeasurementFlag {
    public final String name;
    public final Object value;

    public MeasurementFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
