// Stand-in for the Mobile Ads SDK's signal listener type (not served).
package unnamed;

public interface SignalListener {
}
