// Stand-in for the Mobile Ads SDK's mediation adapter registry (not served): creates an adapter
// by class name; a class that can't be had or isn't an adapter raises AdapterCreationException.
package unnamed;

import org.json.JSONObject;

public class AdAdapterRegistry {
    public AdapterHolder create(String className, JSONObject settings) throws AdapterCreationException {
        try {
            Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
            return new AdapterHolder(className, (AdAdapter) instance);
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            throw new AdapterCreationException("Could not create adapter " + className, e);
        }
    }
}
