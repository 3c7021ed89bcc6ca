// Stand-in for a Mobile Ads SDK service-graph part (not served): the event logger.
package unnamed;

public class EventLogger {
}
