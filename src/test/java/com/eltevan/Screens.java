/*
 * Starts a screen through create, start and resume, and gives the short class name of the newest
 * intent it started, or null when there is none.
 */
package com.eltevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Test helper: starts a screen as the app does and names the screen it opened next. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String next(Activity activity) {
        // Each call consumes one queued intent, so repeated calls walk back through older starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }
}
