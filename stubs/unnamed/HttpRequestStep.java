// Stand-in for the Mobile Ads SDK's HTTP-request preparing step (not served): the prepared input is
// handed on as the request.
package unnamed;

import java.util.function.Function;

public final class HttpRequestStep implements Function<Object, Object> {
    public final RequestData requestData;
    public final Object requestConfig;
    public final TraceSpan trace;

    public HttpRequestStep(RequestData requestData, Object requestConfig, TraceSpan trace) {
        this.requestData = requestData;
        this.requestConfig = requestConfig;
        this.trace = trace;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
