// Stand-in for the Mobile Ads SDK's ad-loader options (not served).
package unnamed;

public class AdLoaderOptions {
}
