// Stand-in for the Mobile Ads SDK's fallback step (not served): an error gives the fallback value.
package unnamed;

import java.util.function.Function;

public final class FallbackFunction implements Function<Throwable, Object> {
    public final FallbackValue fallback;
    public final int kind;

    public FallbackFunction(FallbackValue fallback, int kind) {
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        return fallback.value;
    }
}
