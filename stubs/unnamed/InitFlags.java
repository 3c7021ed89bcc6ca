// Stand-in for the Mobile Ads SDK's start-up switches (not served): where initialisation may run.
package unnamed;

public enum InitFlags {
    BACKGROUND(Boolean.FALSE),
    SERIAL(Boolean.TRUE);

    private final Boolean value;

    InitFlags(Boolean value) {
        this.value = value;
    }

    public Boolean get() {
        return value;
    }
}
