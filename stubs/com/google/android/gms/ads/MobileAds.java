// Stand-in for the Google Mobile Ads SDK: initialises nothing and answers on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j2.b_2;
import j2.c_2;

public class MobileAds {

    // Set only by tests: every load then fails with a load error.
    public static boolean failLoads;

    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
