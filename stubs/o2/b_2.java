// Stand-in for the Google Mobile Ads SDK's interstitial load callback: a() failed, b() loaded.
package o2;

import d2.k_2;

public abstract class b_2 {

    public void a(k_2 loadAdError) {
    }

    public void b(a_2 interstitialAd) {
    }
}
