// Stand-in for a Play services service dependency (not served).
package unnamed;

public class ServiceDependency {
}
