/*
 * Shows a fixed drawable full screen in an ImageView built in code, with no layout file. Back
 * first lets the default handling finish this screen, then starts the about screen with clear-top
 * and single-top flags and finishes.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

/**
 * Shows a preview image. Back returns to the about screen, which closed itself on the way here.
 */
public class PhotoFrame_preview extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView preview_image = new ImageView(this);
        preview_image.setImageResource(R.drawable.preview);
        setContentView(preview_image);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), PhotoFrame_About_4.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
