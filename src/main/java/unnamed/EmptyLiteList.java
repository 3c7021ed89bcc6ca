/*
 * Wraps an ArrayList as a list that can be frozen: after makeImmutable, set, add and remove throw
 * UnsupportedOperationException while reads still work. EMPTY is frozen as the class loads, and
 * mutableCopyWithCapacity yields a fresh modifiable list with the same items.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** The LiteList of a repeated field; EMPTY is the shared, read-only empty one. */
public final class EmptyLiteList<E> extends AbstractList<E> implements LiteList<E> {
    @SuppressWarnings("rawtypes")
    public static final EmptyLiteList EMPTY = new EmptyLiteList<>(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
    }

    private final ArrayList<E> items;
    /**
     * Starts true; only makeImmutable changes it, and nothing turns it back.
     */
    private boolean modifiable = true;

    private EmptyLiteList(ArrayList<E> items) {
        this.items = items;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        items.add(index, element);
        // Bumping modCount on add and remove, not on set, makes iterators fail fast after a
        // structural change.
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public LiteList<E> mutableCopyWithCapacity(int capacity) {
        // Room is the larger of capacity and size: capacity 2 with 5 items reserves 5.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new EmptyLiteList<>(copy);
    }
}
