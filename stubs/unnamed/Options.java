// Stand-in for a Mobile Ads SDK service-graph part (not served): the options.
package unnamed;

public class Options {
}
