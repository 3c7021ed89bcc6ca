// Stand-in for a Mobile Ads SDK service-graph part (not served): the dispatcher.
package unnamed;

public class Dispatcher {
}
