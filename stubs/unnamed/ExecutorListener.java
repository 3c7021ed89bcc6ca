// Stand-in for a Mobile Ads SDK listener type (not served) that runs on a given executor.
package unnamed;

public interface ExecutorListener {
}
