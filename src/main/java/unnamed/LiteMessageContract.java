package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a ProtoMessage2. */
public interface LiteMessageContract extends MessageLiteOrBuilder {
}
