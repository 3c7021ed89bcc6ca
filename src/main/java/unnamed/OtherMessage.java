package unnamed;

/** An element of ProtoMessage2's other list. */
public final class OtherMessage {
}
