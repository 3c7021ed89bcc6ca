// Stand-in for the Mobile Ads SDK's created mediation adapter (not served): its class name and
// instance.
package unnamed;

public final class AdapterHolder {
    public final String className;
    public final AdAdapter instance;

    public AdapterHolder(String className, AdAdapter instance) {
        this.className = className;
        this.instance = instance;
    }
}
