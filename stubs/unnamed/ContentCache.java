// Stand-in for a Mobile Ads SDK service-graph part (not served): the content cache.
package unnamed;

public class ContentCache {
}
