// Stand-in for a lite protobuf message builder (not served here in this shape): a message that is
// copied before the first change after it was handed out.
package unnamed;

public final class LiteMessageBuilder {
    public Object message;
    private boolean shared;

    public LiteMessageBuilder(SignalMessage message) {
        this.message = message;
    }

    public void ensureMutable() {
        if (shared) {
            SignalMessage old = (SignalMessage) message;
            SignalMessage copy = new SignalMessage();
            copy.viewPrimary = old.viewPrimary;
            copy.viewSecondary = old.viewSecondary;
            copy.viewDescription = old.viewDescription;
            copy.stackValue = old.stackValue;
            copy.stackStatus = old.stackStatus;
            message = copy;
            shared = false;
        }
    }

    public SignalMessage build() {
        shared = true;
        return (SignalMessage) message;
    }
}
