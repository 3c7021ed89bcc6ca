// Stand-in for a Play services value key (not served).
package unnamed;

public class ValueKey {
}
