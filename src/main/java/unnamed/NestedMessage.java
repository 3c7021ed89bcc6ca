package unnamed;

/** The message ProtoMessage holds as its sub-message. */
public final class NestedMessage extends ProtoLiteBase {
    private static final NestedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NestedMessage();
        ProtoLiteBase.registerDefault(NestedMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object invoke(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A message with no fields: no flags, no field count.
                return new ProtoSchema(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new NestedMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
