package unnamed;

import java.util.List;

/** A repeated field's list (as protobuf-lite's ProtobufList), read-only once made immutable. */
public interface LiteList<E> extends List<E> {
    /**
     * After this call the list rejects changes and isModifiable reports false.
     */
    void makeImmutable();

    boolean isModifiable();

    LiteList<E> mutableCopyWithCapacity(int capacity);
}
