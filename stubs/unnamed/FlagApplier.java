// Stand-in for a library's flag applier type (not served).
package unnamed;

public interface FlagApplier {
    void applyTo(Object target);
}
