// Stand-in for Play services' result consumer type (not served).
package unnamed;

public interface Consumer {
    void accept(Object value);
}
