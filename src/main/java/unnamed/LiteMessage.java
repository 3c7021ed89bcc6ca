package unnamed;

/** ProtoLiteBase whose hook is named dispatch(int); adds the copy of a read-only repeated field. */
public abstract class LiteMessage extends ProtoLiteBase {

    public abstract Object dispatch(int method);

    @Override
    public final Object invoke(int method) {
        return dispatch(method);
    }

    /** A modifiable copy of list, with room to grow. */
    protected static LiteList mutableCopy(LiteList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
