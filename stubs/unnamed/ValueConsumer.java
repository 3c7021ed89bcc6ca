// Stand-in for a library's value consumer type (not served).
package unnamed;

public interface ValueConsumer<T> {
    void accept(T value);
}
