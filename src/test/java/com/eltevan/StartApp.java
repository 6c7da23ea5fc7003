/*
 * Launches the package's launcher activity as the manifest declares it, waits out the splash, then
 * starts the screen the splash opened last and renders it to a PNG file. Every screen is started
 * through show, which builds the activity class named in the intent.
 */
package com.eltevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, outside the default test run (mvn -B test -Dtest=StartApp): does a device's part,
 * launching the app from its manifest and following the splash to the start page, whose picture
 * it writes to target/start_page.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.eltevan");
        Activity splash = show(launch);
        // Waits 3.5 s of real time, then idles the main looper so the splash's posted work runs.
        Thread.sleep(3500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The shadow hands back the intents newest first.
        java.util.LinkedList<Intent> opened = new java.util.LinkedList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            // addFirst reverses the newest-first order, so the list runs from oldest to newest and
            // getLast is the last screen opened.
            opened.addFirst(next);
        }
        for (Intent next : opened) {
            System.out.println("splash opened " + next.getComponent().getShortClassName());
        }
        Activity startPage = show(opened.getLast());
        View root = startPage.getWindow().getDecorView();
        // setup has already measured and laid out the decor view, so its size is the screen's
        // size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        // The path is relative and resolves against the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start_page.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start_page.png");
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("screen: " + screen.getSimpleName());
        return activity;
    }
}
