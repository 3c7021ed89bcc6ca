package unnamed;

import com.google.protobuf.MessageLite;

/** ProtoSchema under the name ProtoMessage2 gives it. */
public final class MessageInfo extends ProtoSchema {
    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
