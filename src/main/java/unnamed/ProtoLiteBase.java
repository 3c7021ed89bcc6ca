package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite as the messages here extend it: invoke(n) answers
 * MethodToInvoke number n - 1, and a ProtoSchema it returns becomes the message's schema.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ProtoLiteBase extends GeneratedMessageLite {

    public abstract Object invoke(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Adds one to the ordinal: ordinal 2 arrives as invoke(3), whose switch on method - 1
        // reaches case 2.
        Object result = invoke(method.ordinal() + 1);
        // Only a schema is converted; every other result, null included, passes through unchanged.
        if (result instanceof ProtoSchema) {
            ProtoSchema schema = (ProtoSchema) result;
            return newMessageInfo(schema.defaultInstance, schema.info, schema.objects);
        }
        return result;
    }

    /** Records the default instance of a message type, made immutable. */
    protected static void registerDefault(Class type, ProtoLiteBase defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
