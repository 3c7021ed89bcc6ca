// Stand-in for the Mobile Ads SDK's stack-trace signal result (not served): the collector's answer
// is the value, optionally followed by |true or |false as its outcome.
package unnamed;

public final class StackTraceResult {
    public final String value;
    public final boolean hasOutcome;
    public final Boolean outcome;

    public StackTraceResult(String answer) {
        int bar = answer == null ? -1 : answer.lastIndexOf('|');
        String tail = bar < 0 ? "" : answer.substring(bar + 1);
        hasOutcome = "true".equals(tail) || "false".equals(tail);
        outcome = hasOutcome ? Boolean.valueOf(tail) : null;
        value = hasOutcome ? answer.substring(0, bar) : answer;
    }
}
