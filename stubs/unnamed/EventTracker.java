// Stand-in for a Mobile Ads SDK service-graph part (not served): the event tracker.
package unnamed;

public class EventTracker {
}
