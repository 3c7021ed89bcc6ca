// Stand-in for the Mobile Ads SDK's mediation adapter creator (not served): it creates an adapter
// by class name, or returns null when the class can't be had.
package unnamed;

public final class AdapterCreator {
    public Object createAdapter(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            AdLog.error("Could not create adapter " + className, e);
            return null;
        }
    }
}
