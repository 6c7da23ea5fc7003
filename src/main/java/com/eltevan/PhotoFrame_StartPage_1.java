/*
 * Home screen with three buttons. The start button opens PhotoFrame_About_4 and the mycreation
 * button opens PhotoFrame_MyCreation_2; each then makes a different AdClass call and closes this
 * screen. The rateme button hands off to AdClass and stays here. When AppStatus reports the device
 * online, an app-wall strip is built and added to the recyclerView_layout container; offline, that
 * container is left as the layout defines it.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class PhotoFrame_StartPage_1 extends Activity {


    AdClass adClass = new AdClass();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adClass.StartAppAds(PhotoFrame_StartPage_1.this);
        setContentView(R.layout.photoframe_layout_start_page_1);
        if (AppStatus.getInstance(PhotoFrame_StartPage_1.this).isOnline()){
            MobMatrixAppWall mobmatrixAppWall = new MobMatrixAppWall();
            mobmatrixAppWall.MobMatrixAppWall(this, "PF");
            LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
            // The strip is requested only after the wall has been set up with this activity and
            // the "PF" tag.
            LinearLayout strip_ad = mobmatrixAppWall.layout_recycle(PhotoFrame_StartPage_1.this);
            layout_ad.addView(strip_ad);
        }


        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitValue = 0;
                startActivity(new Intent(getApplicationContext()
                        ,PhotoFrame_About_4.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    // The ad call comes after startActivity and before finish, so it runs while this activity is
    // still alive.
    adClass.AdMobInterstitial(PhotoFrame_StartPage_1.this);
                finish();
            }
        });
        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitValue = 0;
                startActivity(new Intent(getApplicationContext()
                        ,PhotoFrame_MyCreation_2.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

adClass.StartAppFullPage(PhotoFrame_StartPage_1.this);
                finish();
            }
        });
        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not call finish, so the home screen remains in the task.
                adClass.rateMe(PhotoFrame_StartPage_1.this);
            }
        });
    }


    int exitValue = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back from the home screen leads to PhotoFrame_Exit instead of only finishing this
        // activity.
        startActivity(new Intent(getApplicationContext(), PhotoFrame_Exit.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        finish();

    }
}
