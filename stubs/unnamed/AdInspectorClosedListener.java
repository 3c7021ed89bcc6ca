// Stand-in for the Mobile Ads SDK's ad-inspector-closed listener (not served).
package unnamed;

public interface AdInspectorClosedListener {
    void onAdInspectorClosed(InspectorClosedParcel info);
}
