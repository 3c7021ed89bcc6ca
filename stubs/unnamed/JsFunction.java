// Stand-in for a Mobile Ads SDK JavaScript-engine function (not served). No engine is rebuilt
// here: the input is handed on unchanged.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class JsFunction implements Function<Object, CompletableFuture<?>> {
    public final String name;

    public JsFunction(String name) {
        this.name = name;
    }

    @Override
    public CompletableFuture<?> apply(Object input) {
        return FutureChains.completed(input);
    }
}
