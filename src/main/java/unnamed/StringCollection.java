/*
 * Presents the wrapped strings without copying them. get and size read through to the wrapped
 * list, so later changes to that list show here, and the inherited add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only view of a list of strings. */
public final class StringCollection extends AbstractList<String> {
    public final List<String> strings;

    public StringCollection(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public String get(int index) {
        return strings.get(index);
    }

    @Override
    public int size() {
        return strings.size();
    }

    @Override
    public Iterator<String> iterator() {
        // Iteration goes through StringIterator over this view, not through the wrapped list's own
        // iterator.
        return new StringIterator(this);
    }
}
