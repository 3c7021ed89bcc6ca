package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema in protobuf-lite's raw form: its default instance, info string and field objects. */
public class ProtoSchema {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * Keeps the arguments by reference. objects may be null when the message has no fields.
     */
    public ProtoSchema(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
