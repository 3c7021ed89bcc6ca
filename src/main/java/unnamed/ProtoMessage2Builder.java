/*
 * The constructor ignores its argument and starts the builder from ProtoMessage2's default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ProtoMessage2. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtoMessage2Builder extends GeneratedMessageLite.Builder {
    public ProtoMessage2Builder(Object unused) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
