// Stand-in for Play services' wrapped-object binder type (IObjectWrapper, not served).
package unnamed;

public interface WrappedObject {
}
