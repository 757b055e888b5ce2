// Stand-in for the Google Mobile Ads SDK's interstitial: a shown ad is dismissed at once.
package o2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import d2.f_2;
import d2.j_2;
import d2.k_2;

public class a_2 {

    j_2 callback;
    public Activity shownIn;

    /**
     * Context, unit id and request are ignored; the SDK fetches an ad with them.
     */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                loadCallback.a(new k_2());
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(j_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        shownIn = activity;
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
