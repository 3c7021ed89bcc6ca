// Stand-in for a library bindable marker type (not served).
package unnamed;

public interface Bindable {
}
