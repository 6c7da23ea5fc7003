/*
 * Shows the about screen with an AdMob banner and buttons to the preview, the start page and photo
 * selection. It can also swap the main layout for a web view holding the privacy policy.
 * policyShowing records which of the two is visible: the privacy click sets it, and onBackPressed
 * reads it to decide between closing the web view and leaving the screen.
 */
package com.eltevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class PhotoFrame_About_4 extends Activity {

    RelativeLayout relativeLayout_next;
    RelativeLayout relativeLayout_privacyPolicay;
    RelativeLayout relativeLayout_outter;
    WebView webView;
    AdClass adClass = new AdClass();

    Boolean policyShowing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the StartApp SDK before the content view is set; this screen shows no
        // StartApp ad itself.
        adClass.StartAppAds(this);
        setContentView(R.layout.photoframe_layout_about_4);

        webView = findViewById(R.id.webview);

        relativeLayout_outter = findViewById(R.id.outter_relative_layout);
        LinearLayout layout = findViewById(R.id.Ad);
        // The strip has to exist and be attached before AdMobBanner, which adds its banner into
        // it.
        LinearLayout strip = adClass.layout_strip(PhotoFrame_About_4.this);
        layout.addView(strip);
        adClass.AdMobBanner(PhotoFrame_About_4.this);

        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PhotoFrame_preview.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();

            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),PhotoFrame_StartPage_1.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        relativeLayout_next = findViewById(R.id.relative_layout_next);
        relativeLayout_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), PhotoFrame_SelectPhoto_5.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // The RevMob fullscreen is requested after PhotoFrame_SelectPhoto_5 is started and
                // before this activity finishes.
                adClass.RevMobFullPageAd(PhotoFrame_About_4.this);
                finish();
            }
        });

        relativeLayout_privacyPolicay = findViewById(R.id.relative_layout_privacypolicy);
        relativeLayout_privacyPolicay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                policyShowing = true;
                // INVISIBLE hides the main layout while the web view takes its place; Back
                // restores it.
                relativeLayout_outter.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);

                webView.loadUrl("https://privacy-policy.example/frameapps");

            }
        });

    }

    /**
     * While the policy page is showing, Back only swaps the web view for the main layout and
     * clears policyShowing, so the next Back leaves for the start page.
     */
    @Override
    public void onBackPressed() {

        if (policyShowing == true) {

            policyShowing = false;
            webView.setVisibility(View.GONE);
            relativeLayout_outter.setVisibility(View.VISIBLE);
        } else if (policyShowing == false) {
            // With the policy closed, the default back handling runs first. The start page is then
            // opened with CLEAR_TOP and SINGLE_TOP, so an existing start page is reused.
            super.onBackPressed();

            startActivity(new Intent(getApplicationContext(), PhotoFrame_StartPage_1.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }


    }
}
