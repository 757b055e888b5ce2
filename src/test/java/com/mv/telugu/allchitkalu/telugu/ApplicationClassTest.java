/*
 * Robolectric tests of the application's two interstitial slots: launch starts both loads, the
 * main looper delivers their results, and the tests call the load and show callbacks directly to
 * check which slot is shown, emptied or reloaded. The ad classes answer by posting to the main
 * looper, so each check either idles it or calls a callback itself. failLoads is reset after every
 * test so later tests see ads fill again.
 */
package com.mv.telugu.allchitkalu.telugu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;

import o2.a_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {

    final ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();

    @After
    public void fillAgain() {
        MobileAds.failLoads = false;
    }

    /**
     * Reads a private field of the app by reflection, so the slots can be checked without an
     * accessor; a wrong name throws NoSuchFieldException.
     */
    Object slot(String name) throws Exception {
        Field field = ApplicationClass.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(app);
    }

    // Runs the main looper, as starting a screen does.
    Activity activity() {
        return Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void launchLoadsBothSlots() throws Exception {
        // Both loads are in flight before the looper has run, so the app must request them while
        // it is being created.
        assertTrue(app.firstLoading && app.secondLoading);
        // Idling delivers the posted load results, which clear both flags and fill both slots.
        shadowOf(getMainLooper()).idle();
        assertFalse(app.firstLoading || app.secondLoading);
        assertNotNull(slot("firstInterstitial"));
        assertNotNull(slot("secondInterstitial"));
    }

    @Test
    public void showPrefersSlotOneAndFailedShowEmptiesSlot() throws Exception {
        // activity() idles the looper first, so the launch loads have landed before the known ads
        // below replace them.
        Activity activity = activity();
        a_2 first = new a_2(), second = new a_2();
        app.firstLoadCallback.b(first);
        app.secondLoadCallback.b(second);
        // A failed show on slot one must empty that slot without starting a new load, so the next
        // show falls through to slot two.
        app.firstShowCallback.c(new d2.a_2());
        assertNull(slot("firstInterstitial"));
        assertFalse(app.firstLoading);
        app.showInterstitial(activity);
        assertSame(activity, second.shownIn);
        assertNull(first.shownIn);

        // Refilling slot one makes it the preferred slot again.
        app.firstLoadCallback.b(first);
        app.showInterstitial(activity);
        assertSame(activity, first.shownIn);
    }

    @Test
    public void dismissedAdIsReplacedAtOnce() throws Exception {
        Activity activity = activity();
        Object first = slot("firstInterstitial");
        // Showing slot one's ad posts its dismissal; slot two's dismissal is called directly and
        // must empty that slot and start its reload at once.
        app.showInterstitial(activity);
        app.secondShowCallback.b();
        assertNull(slot("secondInterstitial"));
        assertTrue(app.secondLoading);
        // Idling delivers slot one's dismissal and both reloads, so slot one ends up with a
        // different ad and neither slot is empty.
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, slot("firstInterstitial"));
        assertNotNull(slot("firstInterstitial"));
        assertNotNull(slot("secondInterstitial"));
    }

    @Test
    public void emptySlotsRequestOneAtATime() throws Exception {
        // Set before activity() idles the looper, so the launch loads fail and both slots start
        // empty.
        MobileAds.failLoads = true;
        Activity activity = activity();
        assertFalse(app.firstLoading || app.secondLoading);
        assertNull(slot("firstInterstitial"));
        // A show with nothing to show asks for one more load: the first call starts slot one only,
        // the second starts slot two.
        app.showInterstitial(activity);
        assertTrue(app.firstLoading);
        assertFalse(app.secondLoading);
        app.showInterstitial(activity);
        assertTrue(app.secondLoading);
        app.showInterstitial(activity);
        // Failed loads clear both flags and leave the slots null.
        shadowOf(getMainLooper()).idle();
        assertFalse(app.firstLoading || app.secondLoading);
        assertNull(slot("secondInterstitial"));
    }
}
