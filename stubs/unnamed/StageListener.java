// Stand-in for the Mobile Ads SDK's task-stage listener type (not served).
package unnamed;

public interface StageListener {
}
