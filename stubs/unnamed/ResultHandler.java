// Stand-in for a Mobile Ads SDK service-graph part (not served): the result handler.
package unnamed;

public class ResultHandler {
}
