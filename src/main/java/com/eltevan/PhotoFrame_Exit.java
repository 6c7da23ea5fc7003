/*
 * Asks whether to leave the app. Yes only finishes this screen and starts nothing. No starts the
 * start page and then finishes this screen, so either way the exit screen is gone.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Bottom screen of the app, under the start page. Yes closes it and so leaves the app; No returns
 * to the start page.
 */
public class PhotoFrame_Exit extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoframe_layout_exit);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP brings back a start page already in the task rather
                // than stacking another copy over it.
                startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
}
