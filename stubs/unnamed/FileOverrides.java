// Stand-in for the measurement flags' hermetic file overrides (not served).
package unnamed;

public class FileOverrides {
}
