// Stand-in for the Mobile Ads SDK's full-screen content callback (not served).
package unnamed;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdShowError error) {
    }
}
