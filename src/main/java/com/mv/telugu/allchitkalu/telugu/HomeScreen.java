/*
 * Home activity with four section labels and share, rate and more-apps buttons, plus a native ad
 * that is replaced by a BannerAdLoader in adContainer when it fails to load. Tapping a label
 * stores its index in the static selectedSection and starts PagerActivity, which reads that field
 * in its own onCreate to pick an asset file and title. No intent extra is passed, so the static
 * field is the only way the choice reaches PagerActivity. A back press opens AppsClass instead of
 * finishing this activity.
 */
package com.mv.telugu.allchitkalu.telugu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.mv.telugu.allchitkalu.telugu.ads.TemplateView;
import com.mv.telugu.allchitkalu.telugu.apps.AppsClass;

import d2.c_2;
import d2.e_2;
import d2.f_2;
import d2.k_2;

import adloader.BannerAdLoader;

public class HomeScreen extends Activity {

    /**
     * Static and shared with PagerActivity; the labels set it to 0 to 3, matching the cases in
     * PagerActivity's switch, and it keeps its last value between visits.
     */
    public static int selectedSection;

    TextView firstSectionView, secondSectionView, thirdSectionView, fourthSectionView;
    LinearLayout shareButton, rateButton, moreButton;

    /**
     * super is not called, so this activity is not finished; each back press only starts
     * AppsClass.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), AppsClass.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The loaded listener and the failure callback are both given to the builder before a()
        // builds it, so either one can run once the request is sent.
        e_2 adLoader = new e_2.a_2(HomeScreen.this, getString(R.string.native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {

                        // The template is looked up when the ad arrives and only becomes visible
                        // then.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(ad);
                        template.setVisibility(View.VISIBLE);
                    }

                })
                .e(new c_2() {

                    @Override
                    public void e(k_2 loadAdError) {

                        super.e(loadAdError);
                        // Native ad failed; load the fallback ad into the container instead.
                        new BannerAdLoader(HomeScreen.this, HomeScreen.this).load(findViewById(R.id.adContainer));
                    }

                }).a();

        // The request is sent here, and its callbacks can run after onCreate returns.
        adLoader.a(new f_2.a_2().c());

        // The view ids a, v, b and m match the asset files a.json, v.json, b.json and m.json that
        // PagerActivity opens for sections 0 to 3.
        firstSectionView = findViewById(R.id.a);
        secondSectionView = findViewById(R.id.v);
        thirdSectionView = findViewById(R.id.b);
        fourthSectionView = findViewById(R.id.m);

        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        moreButton = findViewById(R.id.more);

        // The font file must exist in the app's assets, because createFromAsset throws when it is
        // missing; PagerActivity loads the same file.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Ramabhadra.ttf");
        firstSectionView.setTypeface(typeface);
        secondSectionView.setTypeface(typeface);
        thirdSectionView.setTypeface(typeface);
        fourthSectionView.setTypeface(typeface);

        firstSectionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // For example, this label sets 0, so PagerActivity opens a.json.
                selectedSection = 0;
                startActivity(new Intent(getApplicationContext(), PagerActivity.class));
            }
        });

        secondSectionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                selectedSection = 1;
                startActivity(new Intent(getApplicationContext(), PagerActivity.class));
            }
        });

        thirdSectionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                selectedSection = 2;
                startActivity(new Intent(getApplicationContext(), PagerActivity.class));
            }
        });

        fourthSectionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                selectedSection = 3;
                startActivity(new Intent(getApplicationContext(), PagerActivity.class));
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The empty catch covers the case where no app handles the market: scheme, in
                // which case the tap does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Example Studio"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The link is built from getPackageName, so it follows the installed package
                    // name rather than a fixed string.
                    i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(i, "Share via"));
                } catch (Exception e) {
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", getPackageName())));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });
    }
}
