/*
 * Implements LogBuilder while recording nothing. Every with-method, reset and flush ignores its
 * argument and returns this, so call chains still compile and run. The builder always reports
 * itself open and enabled, and it has no record to return.
 */
package unnamed;

public final class NoOpLogBuilder implements LogBuilder {
    @Override
    public final LogBuilder withName(String string) {
        return this;
    }

    @Override
    public final LogBuilder withTag(String string) {
        return this;
    }

    @Override
    public final LogBuilder withMessage(String string) {
        return this;
    }

    @Override
    public final LogBuilder withCode(int n) {
        return this;
    }

    @Override
    public final LogBuilder withLevel(LogLevel level) {
        return this;
    }

    @Override
    public final LogBuilder withThrowable(Throwable throwable) {
        return this;
    }

    @Override
    public final LogBuilder reset() {
        return this;
    }

    @Override
    public final LogBuilder flush() {
        return this;
    }

    /**
     * Three members are synchronized, but they return constants and touch no state.
     */
    @Override
    public final synchronized boolean isClosed() {
        return false;
    }

    @Override
    public final synchronized boolean isEnabled() {
        return true;
    }

    @Override
    public final LogBuilder withEnabled(boolean bl) {
        return this;
    }

    @Override
    public final LogBuilder withBody(LogBody body) {
        return this;
    }

    @Override
    public final synchronized LogEntry getRecord() {
        // Callers must handle null here, because this builder never produces a record.
        return null;
    }
}
