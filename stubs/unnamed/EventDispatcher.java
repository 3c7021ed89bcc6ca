// Stand-in for the measurement library's event dispatcher (not served).
package unnamed;

public interface EventDispatcher {
    void dispatch(String category, String action, Object data, long timestamp);
}
