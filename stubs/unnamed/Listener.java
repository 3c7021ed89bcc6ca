// Stand-in for the measurement library's event listener type (not served).
package unnamed;

public interface Listener {
    void onEvent();
}
