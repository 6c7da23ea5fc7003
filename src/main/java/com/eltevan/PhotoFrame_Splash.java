/*
 * Shows a full-screen splash image and tints the status bar on Lollipop and later. After three
 * seconds on a background thread, it opens PhotoFrame_Exit and then PhotoFrame_StartPage_1, and
 * finishes itself.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class PhotoFrame_Splash extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash_image = new ImageView(this);
        splash_image.setImageResource(R.drawable.splash);
        splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(splash_image);
        // setStatusBarColor exists only from API 21, and the color shows only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        Thread splash = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);
                    startActivity(new Intent(getApplicationContext(), PhotoFrame_Exit.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    // Started second, the start page lands above the exit screen, so it is what
                    // the user sees.
                    startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } catch (Exception e) {

                } finally {
                    // This runs after the try block in every case, so the splash is closed even
                    // when sleep is interrupted.
                    finish();
                }
            }
        };
        splash.start();
    }
}
