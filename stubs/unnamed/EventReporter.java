// Stand-in for a Mobile Ads SDK service-graph part (not served): the event reporter.
package unnamed;

public class EventReporter {
}
