// Stand-in for a Play services typed dependency provider (not served).
package unnamed;

public interface Provider2<T> {
    T get();
}
