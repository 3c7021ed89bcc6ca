// Stand-in for a Play services listener-registry entry (not served).
package unnamed;

public final class ListenerEntry {
    public final RegisteredListener listener;
    public volatile boolean removed;

    public ListenerEntry(RegisteredListener listener) {
        this.listener = listener;
    }
}
