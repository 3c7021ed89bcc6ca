// Stand-in for the Mobile Ads SDK's AdMob mediation adapter class (not served): its name keys the
// network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
