/*
 * Checks where each simple screen leads by reading the next started intent's short class name, and
 * checks whether the screen finished itself where that matters.
 */
package com.eltevan;

import static com.eltevan.Screens.next;
import static com.eltevan.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, the start page, the about screen, the exit screen and the preview. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void splashOpensExitScreenThenStartPageAfterThreeSeconds() throws Exception {
        PhotoFrame_Splash splash = start(PhotoFrame_Splash.class);
        assertFalse(splash.isFinishing());
        // Polls every 100 ms, for at most 10 s of uptime, until the splash finishes itself.
        long until = SystemClock.uptimeMillis() + 10000;
        while (!splash.isFinishing() && SystemClock.uptimeMillis() < until) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        // newest first
        assertEquals(".PhotoFrame_StartPage_1", next(splash));
        // The exit screen was started before the start page.
        assertEquals(".PhotoFrame_Exit", next(splash));
    }

    @Test
    public void startPageButtonsAndBack() {
        PhotoFrame_StartPage_1 page = start(PhotoFrame_StartPage_1.class);
        page.findViewById(R.id.start).performClick();
        assertEquals(".PhotoFrame_About_4", next(page));
        assertTrue(page.isFinishing());

        page = start(PhotoFrame_StartPage_1.class);
        page.findViewById(R.id.mycreation).performClick();
        assertEquals(".PhotoFrame_MyCreation_2", next(page));

        page = start(PhotoFrame_StartPage_1.class);
        page.findViewById(R.id.rateme).performClick();
        Intent rate = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate me opens this package's store page and keeps the start page open.
        assertEquals("https://play.google.com/store/apps/details?id=com.eltevan", rate.getDataString());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        // Back from the start page goes to the exit screen and closes the page.
        assertEquals(".PhotoFrame_Exit", next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void appWallOnlyWhenOnline() {
        LinearLayout wall = start(PhotoFrame_StartPage_1.class).findViewById(R.id.recyclerView_layout);
        // Robolectric reports a connected network by default, so the wall layout gets one child.
        assertEquals(1, wall.getChildCount());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the start page adds nothing to the wall.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        wall = start(PhotoFrame_StartPage_1.class).findViewById(R.id.recyclerView_layout);
        assertEquals(0, wall.getChildCount());
    }

    @Test
    public void aboutOpensNextPreviewAndBack() {
        PhotoFrame_About_4 about = start(PhotoFrame_About_4.class);
        about.findViewById(R.id.relative_layout_next).performClick();
        // Next leads on to the frame grid and finishes the about screen.
        assertEquals(".PhotoFrame_SelectPhoto_5", next(about));
        assertTrue(about.isFinishing());

        about = start(PhotoFrame_About_4.class);
        about.findViewById(R.id.preview).performClick();
        assertEquals(".PhotoFrame_preview", next(about));

        about = start(PhotoFrame_About_4.class);
        about.findViewById(R.id.back).performClick();
        assertEquals(".PhotoFrame_StartPage_1", next(about));
    }

    @Test
    public void privacyPolicyBackHidesItThenBackLeaves() {
        PhotoFrame_About_4 about = start(PhotoFrame_About_4.class);
        WebView web = about.findViewById(R.id.webview);
        View outer = about.findViewById(R.id.outter_relative_layout);
        about.findViewById(R.id.relative_layout_privacypolicy).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        // The policy view covers the outer layout, which turns invisible rather than gone.
        assertEquals(View.INVISIBLE, outer.getVisibility());
        assertEquals("https://privacy-policy.example/frameapps", shadowOf(web).getLastLoadedUrl());

        // The first back only hides the web view, now GONE, and restores the outer layout, while
        // the screen stays open.
        about.onBackPressed();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, outer.getVisibility());
        assertFalse(about.isFinishing());

        // With the policy hidden, back behaves as usual and returns to the start page.
        about.onBackPressed();
        assertEquals(".PhotoFrame_StartPage_1", next(about));
        assertTrue(about.isFinishing());
    }

    @Test
    public void exitYesLeavesAndNoReturnsToStartPage() {
        PhotoFrame_Exit exit = start(PhotoFrame_Exit.class);
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(null, next(exit));

        exit = start(PhotoFrame_Exit.class);
        exit.findViewById(R.id.no).performClick();
        assertEquals(".PhotoFrame_StartPage_1", next(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void previewBackReturnsToAbout() {
        PhotoFrame_preview preview = start(PhotoFrame_preview.class);
        preview.onBackPressed();
        assertEquals(".PhotoFrame_About_4", next(preview));
        assertTrue(preview.isFinishing());
    }
}
