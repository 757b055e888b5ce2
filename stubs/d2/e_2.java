// Stand-in for the Google Mobile Ads SDK's native ad loader.
package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class e_2 {

    NativeAd.OnNativeAdLoadedListener loadedListener;
    c_2 adListener;

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                adListener.e(new k_2());
            } else {
                loadedListener.onNativeAdLoaded(new NativeAd("Ad"));
            }
        });
    }

    public static class a_2 {

        private final e_2 loader = new e_2();

        /**
         * Context and unit id are ignored here, whereas the SDK's builder ties the loader to that
         * ad unit.
         */
        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            loader.loadedListener = listener;
            return this;
        }

        public a_2 e(c_2 listener) {
            loader.adListener = listener;
            return this;
        }

        public e_2 a() {
            return loader;
        }
    }
}
