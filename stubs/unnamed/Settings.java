// Stand-in for a Mobile Ads SDK service-graph part (not served): settings.
package unnamed;

public class Settings {
}
