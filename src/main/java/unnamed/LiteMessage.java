package unnamed;

/** ProtoLiteBase with the copy of a read-only repeated field. */
public abstract class LiteMessage extends ProtoLiteBase {

    /** A modifiable copy of list, with room to grow. */
    protected static LiteList mutableCopy(LiteList list) {
        int size = list.size();
        // An empty list grows to 10, any other size doubles: 6 elements give 12.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
