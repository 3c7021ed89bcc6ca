/*
 * Passes each received ResultSource.Result to the stored callback, substituting new Result(-3)
 * when the value is null, so the callback never receives null.
 */
package unnamed;

public final class ResultConsumer implements Consumer {
    public final ResultCallback callback;

    public ResultConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResultSource.Result result = (ResultSource.Result) obj;
        if (result == null) {
            result = new ResultSource.Result(-3);
        }
        this.callback.onResult(result);
    }
}
