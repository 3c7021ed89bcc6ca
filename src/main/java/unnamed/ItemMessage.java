package unnamed;

/** An element of ProtoMessage2's item list. */
public final class ItemMessage {
}
