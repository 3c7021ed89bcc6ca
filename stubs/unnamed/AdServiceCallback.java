// Stand-in for the Mobile Ads SDK's remote ad-service callback (not served).
package unnamed;

public interface AdServiceCallback {
}
