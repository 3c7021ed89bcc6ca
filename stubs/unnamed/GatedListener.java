// Stand-in for a Mobile Ads SDK listener type (not served) that is handed on with its executor.
package unnamed;

public interface GatedListener {
}
