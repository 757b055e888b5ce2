/*
 * Holds the app-wide list of QuizItem objects that PagerActivity fills and reads, and runs two
 * independent ad slots, each made of a stored a_2 object, a loading flag, a b_2 load callback and
 * a j_2 show callback. onCreate builds each slot's callbacks and then starts a request for both
 * slots. A load callback stores the object it receives and clears the flag, or clears both on
 * failure. showInterstitial uses the first filled slot, and only when both are empty does it start
 * a request for a slot that is not already loading.
 */
package com.mv.telugu.allchitkalu.telugu;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import d2.f_2;
import d2.j_2;
import d2.k_2;

import j2.c_2;

import java.util.ArrayList;

import model.QuizItem;

import o2.a_2;
import o2.b_2;

public class ApplicationClass extends Application {

    /**
     * Created empty in onCreate; PagerActivity clears it and refills it for each section, and its
     * adapter reads it directly.
     */
    public ArrayList<QuizItem> quizItems;
    private a_2 firstInterstitial;
    private a_2 secondInterstitial;

    /**
     * True from the call to a_2.b until that slot's load callback runs, so showInterstitial never
     * issues a second request for a slot that is still loading.
     */
    boolean firstLoading = false;
    boolean secondLoading = false;

    b_2 firstLoadCallback;
    b_2 secondLoadCallback;

    j_2 firstShowCallback;
    j_2 secondShowCallback;

    // Shows whichever interstitial is ready; if none is, starts loading one.
    public void showInterstitial(Activity activity) {

        if (firstInterstitial == null) {
            if (secondInterstitial == null) {
                // With both slots empty, the first is requested unless it is loading, otherwise
                // the second; if both are loading, this call shows nothing.
                if (!firstLoading) {
                    a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), firstLoadCallback);
                    firstLoading = true;
                } else if (!secondLoading) {
                    a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), secondLoadCallback);
                    secondLoading = true;
                }
            } else {
                secondInterstitial.e(activity);
            }
        } else {
            // The first slot wins when both are filled; the field is cleared only by the slot's
            // callbacks, not here.
            firstInterstitial.e(activity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        quizItems = new ArrayList<>();

        // The listener ignores the status it receives, so the requests below do not wait for it.
        MobileAds.a(this, new c_2() {

            @Override
            public void a(j2.b_2 initializationStatus) {

            }
        });

        firstLoadCallback = new b_2() {

            @Override
            public void a(k_2 loadAdError) {
                // Clearing the flag lets the next showInterstitial call request this slot again;
                // nothing retries automatically.
                firstInterstitial = null;
                firstLoading = false;
            }

            @Override
            public void b(a_2 interstitialAd) {

                firstInterstitial = interstitialAd;
                firstInterstitial.c(firstShowCallback);
                firstLoading = false;
            }
        };

        firstShowCallback = new j_2() {

            @Override
            public void b() {
                firstInterstitial = null;
                // The slot is emptied and requested again straight away, and the flag is raised so
                // showInterstitial does not duplicate the request.
                a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), firstLoadCallback);
                firstLoading = true;
            }

            @Override
            public void c(d2.a_2 adError) {
                super.c(adError);
                // Unlike b, no new request is made here; the slot is requested again only by a
                // later showInterstitial call that finds both slots empty.
                firstInterstitial = null;
                firstLoading = false;
            }
        };

        // Both callbacks of this slot are already assigned at this point, so the request carries a
        // usable callback, and the load callback can attach the show callback.
        a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), firstLoadCallback);
        firstLoading = true;

        secondLoadCallback = new b_2() {

            @Override
            public void a(k_2 loadAdError) {
                super.a(loadAdError);
                secondInterstitial = null;
                secondLoading = false;
            }

            @Override
            public void b(a_2 interstitialAd) {
                super.b(interstitialAd);
                secondInterstitial = interstitialAd;
                secondInterstitial.c(secondShowCallback);
                secondLoading = false;
            }
        };

        secondShowCallback = new j_2() {

            @Override
            public void b() {
                super.b();
                secondInterstitial = null;
                a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), secondLoadCallback);
                secondLoading = true;
            }

            @Override
            public void c(d2.a_2 adError) {
                super.c(adError);
                secondInterstitial = null;
                secondLoading = false;
            }
        };

        a_2.b(getApplicationContext(), getString(R.string.inter_id), new f_2.a_2().c(), secondLoadCallback);
        secondLoading = true;
    }
}
