/*
 * The constructor ignores its argument and starts the builder from ProtoMessage's default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ProtoMessage. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder {
    public ProtoMessageBuilder(Object unused) {
        super(ProtoMessage.getDefaultInstance());
    }
}
