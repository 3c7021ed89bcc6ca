// Stand-in for the Mobile Ads SDK's mediation ad-loader contract (not served).
package unnamed;

public interface AdLoaderContract {
    boolean canLoad(LoadRequest request, AdConfig response);

    ResultFuture load(LoadRequest request, AdConfig response);
}
