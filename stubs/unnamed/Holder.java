// Stand-in for a library holder marker type (not served).
package unnamed;

public interface Holder {
}
