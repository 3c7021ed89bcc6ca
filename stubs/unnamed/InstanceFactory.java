// Stand-in for a Play services dependency factory type (not served).
package unnamed;

public interface InstanceFactory {
    Object get();
}
