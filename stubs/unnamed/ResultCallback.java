// Stand-in for Play services' result callback (not served).
package unnamed;

public interface ResultCallback {
    void onResult(ResultSource.Result result);
}
