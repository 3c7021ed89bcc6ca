// Stand-in for the Mobile Ads SDK's signal message (not served): the values the signal tasks set.
package unnamed;

public final class SignalMessage {
    public Long viewPrimary;
    public Long viewSecondary;
    public String viewDescription;
    public String stackValue;
    public int stackStatus;

    public static void setViewPrimary(SignalMessage message, Long value) {
        message.viewPrimary = value;
    }

    public static void setViewSecondary(SignalMessage message, Long value) {
        message.viewSecondary = value;
    }

    public static void setViewDescription(SignalMessage message, String value) {
        message.viewDescription = value;
    }

    public static void setStackValue(SignalMessage message, String value) {
        message.stackValue = value;
    }

    public static void setStackStatus(SignalMessage message, int status) {
        message.stackStatus = status;
    }
}
