/*
 * Read-only iterator over a StringCollection's strings field; hasNext and next go straight to that
 * collection's own iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final Iterator<String> delegate;

    public StringIterator(StringCollection collection) {
        this.delegate = collection.strings.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused, so iterating can never change the underlying collection.
        throw new UnsupportedOperationException();
    }
}
