// Stand-in for a Mobile Ads SDK service-graph part (not served): the view tracker.
package unnamed;

public class ViewTracker {
}
