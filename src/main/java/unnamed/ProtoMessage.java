/*
 * Protobuf-lite style message with a name, an int value, a nested message and three flags, with
 * field presence recorded in bitField0. invoke answers numbered requests from the base class: 1
 * gives byte 1, 3 a schema built on the default instance, 4 a new empty message, 5 a new builder,
 * 6 the default instance, and any other number null. The static block creates and registers the
 * default instance, which newBuilder and getDefaultInstance both need.
 */
package unnamed;

public final class ProtoMessage
    extends ProtoLiteBase
    implements ProtoLiteView
{

    public final boolean isFlagH()
    {
        return flagH;
    }

    public final boolean isFlagI()
    {
        return flagI;
    }

    public final boolean isFlagJ()
    {
        return flagJ;
    }

    public final boolean hasBitOne()
    {
        // Bit 0x1 is tested.
        return (bitField0 & 1) != 0;
    }

    public final boolean hasBitSix()
    {
        // 0x20 is the sixth bit from the bottom.
        return (bitField0 & 0x20) != 0;
    }

    public final int getValue()
    {
        return value;
    }

    public final NestedMessage getSubMessage()
    {
        // Never returns null: an unset nested message reads as its default instance.
        NestedMessage subMessage1 = subMessage;
        if(subMessage1 == null)
            subMessage1 = NestedMessage.getDefaultInstance();
        return subMessage1;
    }

    public final String getName()
    {
        return name;
    }

    public ProtoMessage()
    {
        // The name starts as an empty string, so getName never returns null on a new message.
        name = "";
    }

    private int bitField0;
    private NestedMessage subMessage;
    private String name;
    private int value;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    private static final ProtoMessage DEFAULT_INSTANCE;

    @Override
    public final Object invoke(int method)
    {
        // The switch subtracts one, so case 0 answers request 1 and case 5 answers request 6.
        switch(method - 1)
        {
        default:
            return null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = new Object[7];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = "";
            aobj[4] = "";
            aobj[5] = "";
            aobj[6] = "";
            return new ProtoSchema(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new ProtoMessage();

        case 4:
            return new ProtoMessageBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
    }

    public static void setName(ProtoMessage message, String value)
    {
        // Sets bit 0x2, which neither hasBitOne nor hasBitSix reads.
        message.bitField0 |= 2;
        message.name = value;
    }

    public static ProtoMessageBuilder newBuilder()
    {
        // Builders start from the default instance, so the static block must have run first.
        return (ProtoMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static 
    {
        // The default is registered with the base class as soon as the class is loaded.
        DEFAULT_INSTANCE = new ProtoMessage();
        ProtoLiteBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
