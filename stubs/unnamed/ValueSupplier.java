// Stand-in for the measurement library's value supplier type (not served). Its callers name the
// one method two ways: an implementer overrides either get() or supply(), and both answer.
package unnamed;

public interface ValueSupplier {
    default Object get() {
        return supply();
    }

    default Object supply() {
        return get();
    }
}
