/*
 * Robolectric tests of the tip pager: open taps a home section and builds the pager from the
 * intent home starts, and waitForLoad polls until the share button is visible, taken as the sign
 * that the worker thread's tips have reached the list. Tests then read app.quizItems, drive the
 * next, previous and share buttons and touch swipes, and hand slot one known interstitials to
 * check when one is shown.
 */
package com.mv.telugu.allchitkalu.telugu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdView;

import model.QuizItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {

    final ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();

    // Taps a section on the home screen, starts what it asks for and waits for the tips to load.
    static PagerActivity open(int sectionId) throws InterruptedException {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
        home.findViewById(sectionId).performClick();
        return waitForLoad(Robolectric.buildActivity(PagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
    }

    static PagerActivity waitForLoad(PagerActivity pager) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms and running queued main-looper work each time,
        // about five seconds in all; the assert after the loop fails the test on timeout.
        for (int i = 0; i < 500 && pager.shareButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, pager.shareButton.getVisibility());
        return pager;
    }

    static String shown(PagerActivity pager, int id) {
        // The pager shows one page at a time, so the view found here is the visible tip.
        return ((TextView) pager.pager.findViewById(id)).getText().toString();
    }

    @Test
    public void tipsLoadIntoFreshListAndShowInFont() throws Exception {
        // Opening section 0 first leaves app.quizItems filled, so the empty check below shows that
        // a new pager starts from a fresh list.
        open(R.id.a);
        HomeScreen.selectedSection = 2;
        // Built without the intent home would send, with create() only, so the section comes from
        // selectedSection set just above.
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class).create().get();
        // The worker leaves the shared list to the main thread, where the pager reads it.
        pager.executor.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(app.quizItems.isEmpty());
        waitForLoad(pager);
        // Section 2's asset yields two tips.
        assertEquals(2, app.quizItems.size());
        assertEquals(app.quizItems.get(0).getTitle(), shown(pager, R.id.question));
        assertEquals(app.quizItems.get(0).getTip(), shown(pager, R.id.ans));
        assertNotNull(pager.typeface);
        // The loaded typeface must be applied to both the question and the answer view.
        for (int id : new int[] {R.id.question, R.id.ans}) {
            assertSame(pager.typeface, ((TextView) pager.pager.findViewById(id)).getTypeface());
        }
    }

    @Test
    public void missingOrBrokenAssetLeavesListEmpty() throws Exception {
        // A missing asset and a font file that is not JSON must each leave the list empty while
        // the pager still finishes loading.
        for (String asset : new String[] {"missing.json", "Ramabhadra.ttf"}) {
            // Both static fields are set before the pager is built, so it reads the given asset
            // name.
            HomeScreen.selectedSection = -1;
            PagerActivity.assetFileName = asset;
            waitForLoad(Robolectric.buildActivity(PagerActivity.class).setup().get());
            assertTrue(app.quizItems.isEmpty());
        }
    }

    @Test
    public void buttonsWrapAndSwipeMovesOnePage() throws Exception {
        PagerActivity pager = open(R.id.b);
        // Previous from page 0 wraps to the last page; section b has two tips, so that is index 1,
        // and next from it wraps back to 0.
        pager.previousButton.performClick();
        assertEquals(1, pager.currentIndex);
        assertEquals(app.quizItems.get(1).getTitle(), shown(pager, R.id.question));
        pager.nextButton.performClick();
        assertEquals(0, pager.currentIndex);
        // Down at x 300 and up at x 100 moves left by 200 px, past the pager's 50 px threshold, so
        // it advances one page.
        pager.pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.pager.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(1, pager.currentIndex);
        assertEquals(app.quizItems.get(1).getTip(), shown(pager, R.id.ans));
    }

    @Test
    public void shareSendsVisibleTip() throws Exception {
        PagerActivity pager = open(R.id.m);
        // Moving to the second tip first shows that share uses the visible page, not the first
        // one.
        pager.nextButton.performClick();
        pager.shareButton.performClick();
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        QuizItem item = app.quizItems.get(1);
        assertEquals(item.getTitle() + "\n" + item.getTip(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interstitialOnSectionOneAndEveryTwentySecondPage() throws Exception {
        // Lets the launch loads land first, so they cannot overwrite the ad handed to slot one
        // next.
        shadowOf(getMainLooper()).idle();
        o2.a_2 ad = new o2.a_2();
        app.firstLoadCallback.b(ad);
        PagerActivity pager = open(R.id.a);
        // Section 0 shows no interstitial; opening section 1, under R.id.v, shows slot one's ad in
        // that new pager.
        assertNull(ad.shownIn);
        pager = open(R.id.v);
        assertSame(pager, ad.shownIn);

        // A fresh ad goes into slot one, as the previous one has been shown.
        ad = new o2.a_2();
        app.firstLoadCallback.b(ad);
        // Twenty-one blank items lengthen the list; since the 23rd click below wraps to 0, the
        // list then holds 23 items.
        for (int i = 0; i < 21; i++) {
            app.quizItems.add(new QuizItem());
        }
        for (int page = 1; page < 22; page++) {
            pager.nextButton.performClick();
        }
        // Twenty-one clicks show no ad; the 22nd shows one, and the 23rd, which wraps to 0, shows
        // none.
        assertNull(ad.shownIn);
        pager.nextButton.performClick();
        assertSame(pager, ad.shownIn);
        // Clearing shownIn shows whether the next click shows the ad again.
        ad.shownIn = null;
        pager.nextButton.performClick();
        assertEquals(0, pager.currentIndex);
        assertNull(ad.shownIn);
    }

    @Test
    public void bannerFillsAdContainer() throws Exception {
        PagerActivity pager = open(R.id.a);
        AdView banner = (AdView) ((android.view.ViewGroup) pager.findViewById(R.id.adContainer)).getChildAt(0);
        // The banner in adContainer shows "Ad" once its load has filled, which the looper runs in
        // open deliver.
        assertEquals("Ad", banner.getText().toString());
    }
}
