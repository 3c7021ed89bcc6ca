// Stand-in for a Mobile Ads SDK service-graph part (not served): the state monitor.
package unnamed;

public class StateMonitor {
}
