/*
 * Holds the activity and context given at construction: each load call creates a banner view owned
 * by the activity and takes its unit id from the context's strings.
 */
package adloader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.mv.telugu.allchitkalu.telugu.R;

import d2.f_2;

public class BannerAdLoader {

    Activity activity;
    Context context;

    public BannerAdLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    // Puts a banner for the banner unit id into the container and requests its ad.
    public void load(ViewGroup container) {

        AdView adView = new AdView(activity);
        adView.setAdUnitId(context.getString(R.string.banner_id));
        // Clearing first means repeated calls on one container leave exactly one banner, as child
        // 0.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new f_2.a_2().c());
    }
}
