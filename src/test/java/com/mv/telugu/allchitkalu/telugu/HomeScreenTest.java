/*
 * Robolectric tests of the home screen: each section button sets HomeScreen.selectedSection and
 * opens the pager on that section's tips, the native ad either fills the template or, when loads
 * fail, gives way to a banner, and share, rate, more and back each start the expected intent.
 * Every screen is brought up with setupActivity, so posted ad results have arrived before the
 * checks run. failLoads is reset after each test.
 */
package com.mv.telugu.allchitkalu.telugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.mv.telugu.allchitkalu.telugu.apps.AppsClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    final ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();

    @After
    public void fillAgain() {
        MobileAds.failLoads = false;
    }

    HomeScreen home() {
        return Robolectric.setupActivity(HomeScreen.class);
    }

    @Test
    public void sectionsOpenTheirTips() throws Exception {
        // Buttons and the first tip title each section's asset must yield, in section order;
        // selectedSection is checked against the index, so this order must match the section
        // numbering.
        int[] ids = {R.id.a, R.id.v, R.id.b, R.id.m};
        String[] firstTitles = {"నీరు తాగండి", "బియ్యం", "ముఖం", "నిద్ర"};
        HomeScreen home = home();
        for (int section = 0; section < 4; section++) {
            PagerActivity pager = PagerActivityTest.open(ids[section]);
            assertEquals(section, HomeScreen.selectedSection);
            String label = ((TextView) home.findViewById(ids[section])).getText().toString();
            // The pager title, trimmed, must match the pressed button's label.
            assertEquals(label, pager.titleView.getText().toString().trim());
            assertEquals(firstTitles[section], PagerActivityTest.shown(pager, R.id.question));
        }
    }

    @Test
    public void nativeAdShowsOrFallsBackToBanner() {
        HomeScreen home = home();
        TextView template = home.findViewById(R.id.my_template);
        // With loads filling, the template stays visible and shows the native ad's headline.
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Ad", template.getText().toString());

        // A failed native load must hide the template and put a banner into adContainer as its
        // first child.
        MobileAds.failLoads = true;
        home = home();
        assertEquals(View.GONE, home.findViewById(R.id.my_template).getVisibility());
        assertTrue(((ViewGroup) home.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareSendsStoreLink() {
        HomeScreen home = home();
        home.shareButton.performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the
        // share details are read from that extra.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.mv.telugu.allchitkalu.telugu", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreOpenStoreOrDoNothing() {
        HomeScreen home = home();
        home.rateButton.performClick();
        assertEquals("market://details?id=com.mv.telugu.allchitkalu.telugu", shadowOf(home).getNextStartedActivity().getDataString());
        home.moreButton.performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More searches the store for the publisher rather than opening one app's page.
        assertEquals("market://search?q=pub:Example Studio", more.getDataString());

        // checkActivities(true) makes starting an intent with no handler throw
        // ActivityNotFoundException, so these clicks must swallow it: nothing starts and home
        // stays open.
        shadowOf(app).checkActivities(true);
        home.rateButton.performClick();
        home.moreButton.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backOpensAppsScreenWithExit() {
        HomeScreen home = home();
        home.onBackPressed();
        Intent apps = shadowOf(home).getNextStartedActivity();
        assertEquals(AppsClass.class.getName(), apps.getComponent().getClassName());

        // Each AppsClass is built separately from the same intent; exit and back must each finish
        // their own screen, and home must still not be finishing afterwards.
        AppsClass exit = Robolectric.buildActivity(AppsClass.class, apps).setup().get();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());

        AppsClass back = Robolectric.buildActivity(AppsClass.class, apps).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertFalse(home.isFinishing());
    }
}
