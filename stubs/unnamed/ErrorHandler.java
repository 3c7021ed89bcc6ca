// Stand-in for a Mobile Ads SDK service-graph part (not served): the error handler.
package unnamed;

public class ErrorHandler {
}
