/*
 * Lite message holding an id, two flags, a presence bit and repeated lists of ItemMessage and
 * OtherMessage. One default instance is built and registered at class load. invoke hands the
 * runtime that default, a schema, a new message or a builder, depending on the request number.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends LiteMessage
    implements LiteMessageContract {
  private static final ProtoMessage2 DEFAULT_INSTANCE;
  private int bitField0;
  private int id;
  private boolean firstFlag;
  private boolean secondFlag;
  /**
   * Both lists start as EmptyLiteList.EMPTY and are replaced only by a setter's mutable copy.
   */
  private LiteList itemList = EmptyLiteList.EMPTY;
  private LiteList otherList = EmptyLiteList.EMPTY;

  public final ItemMessage getItem(int index) {
    return (ItemMessage) this.itemList.get(index);
  }

  public final List getOtherList() {
    return this.otherList;
  }

  public final boolean hasBit() {
    // Bit 0 of bitField0 marks presence; for example, bitField0 = 5 gives true and 4 gives false.
    return (this.bitField0 & 1) != 0;
  }

  public final int getId() {
    return this.id;
  }

  public final int getOtherCount() {
    return this.otherList.size();
  }

  public final OtherMessage getOther(int index) {
    return (OtherMessage) this.otherList.get(index);
  }

  public final List getItemList() {
    return this.itemList;
  }

  public final int getItemCount() {
    return this.itemList.size();
  }

  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setItem(ProtoMessage2 message, int index,
                             ItemMessage item) {
    // A read-only list is copied before the write, so the message owns the list it changes and the
    // shared list stays untouched.
    if (!message.itemList.isModifiable())
      message.itemList = LiteMessage.mutableCopy(
          message.itemList);
    message.itemList.set(index,
        item);
  }

  public static void setOther(
      ProtoMessage2 message, int index, OtherMessage other) {
    if (!message.otherList.isModifiable()) {
      message.otherList = LiteMessage.mutableCopy(
          message.otherList);
    }
    message.otherList.set(index, other);
  }

  static {
    ProtoMessage2 message2 = new ProtoMessage2();
    DEFAULT_INSTANCE = message2;
    LiteMessage.registerDefault(ProtoMessage2.class, message2);
  }

  @Override
  public final Object invoke(int method) {
    // Requests are numbered from 1. After the shift, request 1 returns 1 and request 2 falls
    // through to default and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "", "", "", ItemMessage.class, "", OtherMessage.class, "", ""};
        return new ProtoSchema(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage2();
      case 4:
        return new ProtoMessage2Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
