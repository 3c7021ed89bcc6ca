// Stand-in for Play services' object wrapper passed over binder (not served).
package unnamed;

public interface ObjectWrapper {
}
