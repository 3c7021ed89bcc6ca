// Stand-in for the Mobile Ads SDK's log builder contract (not served).
package unnamed;

public interface LogBuilder {
    LogBuilder withName(String name);

    LogBuilder withTag(String tag);

    LogBuilder withMessage(String message);

    LogBuilder withCode(int code);

    LogBuilder withLevel(LogLevel level);

    LogBuilder withThrowable(Throwable throwable);

    LogBuilder reset();

    LogBuilder flush();

    boolean isClosed();

    boolean isEnabled();

    LogBuilder withEnabled(boolean enabled);

    LogBuilder withBody(LogBody body);

    LogEntry getRecord();
}
