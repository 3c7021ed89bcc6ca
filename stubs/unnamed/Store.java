// Stand-in for a Mobile Ads SDK service-graph part (not served): the store.
package unnamed;

public class Store {
}
