// Stand-in for a Play services dependency provider type (not served).
package unnamed;

public interface InstanceProvider {
    Object get();
}
