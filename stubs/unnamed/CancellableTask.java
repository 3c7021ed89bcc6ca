// Stand-in for a library's cancellable task type (not served).
package unnamed;

public interface CancellableTask {
    void cancel();
}
