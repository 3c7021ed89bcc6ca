// Stand-in for the measurement library's value supplier type (not served).
package unnamed;

public interface ValueSupplier {
    Object get();
}
