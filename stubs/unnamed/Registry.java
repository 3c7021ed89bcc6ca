// Stand-in for a Mobile Ads SDK service-graph part (not served): the registry.
package unnamed;

public class Registry {
}
