/*
 * An immutable pair of a ValueKey and an int index; a null key makes the constructor throw
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class IndexedValue {
    public final ValueKey key;
    public final int index;

    public IndexedValue(ValueKey key, int index) {
        Objects.requireNonNull(key, "null reference");
        this.key = key;
        this.index = index;
    }
}
