// Stand-in for the Mobile Ads SDK's trace span (not served): its kind.
package unnamed;

public final class TraceSpan {
    public final int kind;

    public TraceSpan(int kind) {
        this.kind = kind;
    }
}
