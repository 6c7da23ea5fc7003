/*
 * Lets the user browse ten frame images by swiping horizontally across the screen and pick one.
 * frameImageselected is the state all parts share. It starts from the stored FrameSelected value,
 * the touch handler moves it within the array and redraws the frame, and Select stores it again
 * before opening PhotoFrame_Working_6 with an AdMob interstitial. A swipe hint dialog opens on
 * entry while the stored swipe flag is true.
 */
package com.eltevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class PhotoFrame_SelcetedPhoto_5_1 extends Activity {

    int frameImageselected;
    ImageView photoframe_selected_image;
    ImageSwitcher imageSwitcher;
    Bitmap b;
    float initialX;
    /**
     * Frame drawables by index 0 to 9. frameImageselected indexes this array, and the swipe checks
     * keep it inside those bounds.
     */
    int[] photoframes= {R.drawable.frames_1,R.drawable.frames_2,R.drawable.frames_3,R.drawable.frames_4,R.drawable.frames_5,R.drawable.frames_6,R.drawable.frames_7,R.drawable.frames_8,R.drawable.frames_9,R.drawable.frames_10};
    AdClass adClass = new AdClass();
Dialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoframe_layout_selectphoto_5_1);
        LinearLayout layout = findViewById(R.id.Ad);
        LinearLayout strip = adClass.layout_strip(PhotoFrame_SelcetedPhoto_5_1.this);
        layout.addView(strip);
        adClass.AdMobBanner(PhotoFrame_SelcetedPhoto_5_1.this);

        // The swipe flag reads true until the dialog's no button stores false, so the hint shows
        // on every visit until then.
        if (adClass.sharedPrefepenceReturningBoolean(this,"swipe"))
        {customDailog();}
        // Reads 0, the first frame, when nothing has been stored yet.
        frameImageselected=adClass.sharedPrefepenceReturningInteger(this,"FrameSelected");

        imageSwitcher = findViewById(R.id.imageSwitcher);
        photoframe_selected_image=findViewById(R.id.photoframe_selected_image);
        photoframe_selected_image.setBackgroundResource(photoframes[frameImageselected]);
        Button select=findViewById(R.id.select);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current index so the next visit here opens on the same frame.
                adClass.sharedPrefepenceAceptingInteger(PhotoFrame_SelcetedPhoto_5_1.this,"FrameSelected",frameImageselected);
                startActivity(new Intent(getApplicationContext(),PhotoFrame_Working_6.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                // Uses the second interstitial, whose failed load falls back to a RevMob
                // fullscreen ad.
                adClass.AdMobInterstitial1(PhotoFrame_SelcetedPhoto_5_1.this);

                finish();

            }});

        Button back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), PhotoFrame_SelectPhoto_5.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }

        });

    }

    /**
     * Only touches that no child view consumed reach here. ACTION_DOWN stores the x position, and
     * ACTION_UP compares against it. For example, down at x=300 and up at x=120 moves to the next
     * frame, while up at x=400 moves to the previous one. An up at the same x counts as a right
     * swipe. At either end a toast is shown and the index is unchanged. Returning false reports
     * the event as not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {


            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float finalX = event.getX();

                // Swipe left shows the next frame, swipe right the previous one
                if (initialX > finalX) {
                    if (frameImageselected < (photoframes.length-1)) {

                        // The switcher is stepped alongside the index; the frame drawable itself
                        // is applied as the background of photoframe_selected_image.
                        imageSwitcher.showNext();
                        frameImageselected++;
                        photoframe_selected_image.setBackgroundResource(photoframes[frameImageselected]);


                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (frameImageselected > 0) {
                        imageSwitcher.showPrevious();
                        frameImageselected--;
                        photoframe_selected_image.setBackgroundResource(photoframes[frameImageselected]);

                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
        }
        return false;
    }

    public void  customDailog() {

        // A full-screen dialog with a transparent background.
        dialog=new Dialog(PhotoFrame_SelcetedPhoto_5_1.this, android.R.style.Theme_NoTitleBar_Fullscreen);
        // requestFeature has to come before setContentView on the dialog's window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With the full-screen no-title theme and a transparent background, the activity stays
        // visible behind the hint layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.swipe_dailog);

        Button button=dialog.findViewById(R.id.no);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adClass.sharedPrefepenceAceptingBoolean(PhotoFrame_SelcetedPhoto_5_1.this,"swipe",false);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the photo selection screen is reopened with
        // CLEAR_TOP and SINGLE_TOP.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), PhotoFrame_SelectPhoto_5.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
