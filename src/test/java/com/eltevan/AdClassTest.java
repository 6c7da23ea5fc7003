/*
 * Exercises AdClass directly, using a real exit screen only as the Activity and Context its
 * helpers need. It covers switching screens by a kind string, the defaults of preferences never
 * written, and which interstitial call falls back to RevMob.
 */
package com.eltevan;

import static com.eltevan.Screens.next;
import static com.eltevan.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The ad and preference helper that every screen uses. */
@RunWith(RobolectricTestRunner.class)
public class AdClassTest {

    private final AdClass adClass = new AdClass();

    @Test
    public void activityToActivityWithFinishAndUnknownKind() {
        PhotoFrame_Exit from = start(PhotoFrame_Exit.class);
        // The kind string is matched with its case. "Finish" opens the target and closes the
        // source, while "finish" is refused with a toast and opens nothing.
        adClass.activityToActivityWith("Finish", from, PhotoFrame_About_4.class);
        assertEquals(".PhotoFrame_About_4", next(from));
        assertTrue(from.isFinishing());

        from = start(PhotoFrame_Exit.class);
        adClass.activityToActivityWith("finish", from, PhotoFrame_About_4.class);
        assertNull(next(from));
        assertFalse(from.isFinishing());
        assertEquals("Incorrect Parameter Enter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPreferencesReadZeroAndTrue() {
        PhotoFrame_Exit activity = start(PhotoFrame_Exit.class);
        // Neither key is written anywhere in this test, so these are the helpers' defaults.
        assertEquals(0, adClass.sharedPrefepenceReturningInteger(activity, "FrameSelected"));
        assertTrue(adClass.sharedPrefepenceReturningBoolean(activity, "swipe"));
    }

    @Test
    public void onlyTheSecondInterstitialFallsBackToRevMob() {
        PhotoFrame_Exit activity = start(PhotoFrame_Exit.class);
        adClass.AdMobInterstitial(activity);
        // Idling the main looper runs whatever the ad call posted, so any RevMob log line is in
        // place before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("RevMob").isEmpty());

        adClass.AdMobInterstitial1(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("RevMob").size());
    }
}
