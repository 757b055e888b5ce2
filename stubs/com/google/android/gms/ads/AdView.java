// Stand-in for the Google Mobile Ads SDK's banner view: a plain labelled box once its load fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import d2.f_2;

public class AdView extends TextView {

    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and reports nothing back, whereas the SDK notifies its AdListener.
     */
    public void loadAd(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MobileAds.failLoads) {
                setBackgroundColor(0xFFFFF59D);
                setText("Ad");
            }
        });
    }
}
