// Stand-in for a Play services listener type kept by ListenerRegistry (not served).
package unnamed;

public interface RegisteredListener {
}
