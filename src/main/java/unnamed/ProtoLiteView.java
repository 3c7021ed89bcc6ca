package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a ProtoMessage. */
public interface ProtoLiteView extends MessageLiteOrBuilder {
}
