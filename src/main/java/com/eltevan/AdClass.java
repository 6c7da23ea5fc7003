/*
 * Holds one helper object per screen for ads, navigation, stored settings and sharing. A caller
 * first builds a horizontal strip with layout_strip and attaches it to its own view. AdMobBanner,
 * AdMobBanner1 or RevMobBanner then add a banner into that strip. Full-page ads come from AdMob
 * interstitials, RevMob or StartApp; StartAppAds must run before StartAppFullPage or
 * StartAppOnBack because it creates the StartAppAd they use. activityToActivityWith starts the
 * next screen and then picks an ad by keyword, and the preference helpers share one private file
 * named MyPref.
 */
package com.eltevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class AdClass {

    static String folder_name = "LovePhotoFrame";

    String AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    AdView adView;

    /**
     * The strip built by layout_strip. It is null until that method runs, so each banner method
     * must be called after it or it throws NullPointerException.
     */
    LinearLayout layout;
    Context context;

    String AD_UNIT_ID1 = "YOUR_ADMOB_BANNER_AD_UNIT_ID_1";
    AdView adView1;

    String AD_UNIT_ID_full_page = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Kept as a field so the listener in AdMobInterstitial can call show on this same ad once it
     * has loaded.
     */
    InterstitialAd interstitial;

    String AD_UNIT_ID_full_page1 = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1";
    InterstitialAd interstitial1;

    /**
     * Replaced on every RevMob call, since RevMobBanner and RevMobFullPageAd each call
     * RevMob.start again.
     */
    RevMob revmob;
    RevMobBanner banner;

    public static final String developer_ID = "YOUR_STARTAPP_DEVELOPER_ID";
    public static final String app_ID = "YOUR_STARTAPP_APP_ID";

    /**
     * Null until StartAppAds creates it; StartAppFullPage and StartAppOnBack use it without a
     * check.
     */
    private StartAppAd startAppAd;

    /**
     * Each call builds a new LinearLayout and replaces the stored one, so banners added afterwards
     * go into the newest strip. The caller must add the returned view to its own layout. Width
     * fills the parent, height wraps the banner, and horizontal orientation places more than one
     * banner side by side.
     */
    public LinearLayout layout_strip(Context context) {
        this.context = context;
        Log.d("TASG", "entered layout code");

        layout = new LinearLayout(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layout.setLayoutParams(params);

        layout.setOrientation(LinearLayout.HORIZONTAL);

        return layout;
    }

    /**
     * Adds a SMART_BANNER, whose size follows the screen width, to the current strip and starts
     * loading it with a default request.
     */
    public void AdMobBanner(Context c) {
        adView = new AdView(c);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as AdMobBanner but with a fixed BANNER size and the second unit id, so a screen can use
     * a different unit.
     */
    public void AdMobBanner1(Context c) {
        adView1 = new AdView(c);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);
        layout.addView(adView1);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
    }

    /**
     * Loads an interstitial and shows it from onAdLoaded, so it appears whenever the load
     * finishes, which may be after the caller has already started another activity. A failed load
     * shows nothing.
     */
    public void AdMobInterstitial(final Activity activity) {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(AD_UNIT_ID_full_page);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

        });
    }

    /**
     * Same load-then-show flow as AdMobInterstitial, using the second unit id.
     */
    public void AdMobInterstitial1(final Activity activity) {
        interstitial1 = new InterstitialAd(activity);
        interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial1.loadAd(adRequest);

        interstitial1.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();
            }

            // Falls back to a RevMob full-page ad when AdMob has nothing to show
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                RevMobFullPageAd(activity);
            }

        });
    }

    /**
     * Needs layout_strip to have run first, because the RevMob banner view is added to the strip.
     */
    public void RevMobBanner(Activity activity) {
        revmob = RevMob.start(activity);
        banner = revmob.createBanner(activity);
        layout.addView(banner);
    }

    /**
     * Starts a RevMob session on the given activity and asks it for a fullscreen ad straight away.
     */
    public void RevMobFullPageAd(Activity activity) {
        revmob = RevMob.start(activity);
        revmob.showFullscreen(activity);
    }

    /**
     * Creates the StartAppAd and initializes the StartApp SDK with the two ids above, so it must
     * run before the other StartApp methods. Splash ads are turned off here and again in
     * StartAppFullPage.
     */
    public void StartAppAds(Activity activity) {
        startAppAd = new StartAppAd(activity);


        StartAppSDK.init(activity, developer_ID, app_ID, false);

        StartAppAd.disableSplash();
        startAppAd.onResume();
        startAppAd.onPause();
    }

    public void StartAppFullPage(Activity activity) {
        StartAppAd.disableSplash();
        // Shows the ad held now, then loads another so that a later call has one ready.
        startAppAd.showAd();
        startAppAd.loadAd();
    }

    public void StartAppOnBack(Activity activity) {
        startAppAd.onBackPressed();
    }

    /**
     * Every navigating branch starts the next activity before asking for its ad. For example,
     * "Random" starts the target and then calls randomAds. "Finish" also closes the current
     * activity. "GoBack" and "Home" add CLEAR_TOP and SINGLE_TOP, so an existing instance of the
     * target is reused and the activities above it are removed. Keys match exactly and are
     * case-sensitive. Any other string shows a toast and starts nothing, and a null string throws
     * NullPointerException.
     */
    public void activityToActivityWith(String kind_Of_Advertisement, Activity current_activity, Class next_activity_class) {
        switch (kind_Of_Advertisement) {
            case "AdMob1":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                AdMobInterstitial(current_activity);
                break;
            case "AdMob2":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                AdMobInterstitial1(current_activity);
                break;
            case "RevMob":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                RevMobFullPageAd(current_activity);
                break;
            case "Startapp":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                StartAppFullPage(current_activity);
                break;
            case "Random":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                randomAds(current_activity);
                break;
            case "NoAd":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                break;
            case "Finish":
                current_activity.startActivity(new Intent(current_activity, next_activity_class));
                current_activity.finish();
                break;
            case "GoBack":
                current_activity.startActivity(new Intent(current_activity, next_activity_class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case "Home":
                current_activity.startActivity(new Intent(current_activity, next_activity_class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                randomAds(current_activity);
                break;
            default:
                Toast.makeText(current_activity, "Incorrect Parameter Enter", Toast.LENGTH_SHORT).show();
        }
    }

    public void randomAds(Activity activity) {

        Random rand = new Random();
        // nextInt(4) gives 0 to 3 with equal chance. RevMob is chosen for both 1 and 3, so it runs
        // half the time and each AdMob unit runs a quarter of the time.
        int value = rand.nextInt(4);

        switch (value) {
            case 0:
                AdMobInterstitial(activity);
                break;

            case 1:
                RevMobFullPageAd(activity);
                break;
            case 2:
                AdMobInterstitial1(activity);
                break;

            case 3:
                RevMobFullPageAd(activity);
                break;

        }
    }

    /**
     * All four preference helpers use the same private file MyPref, so keys written here are read
     * back by the getters below. commit writes synchronously, and its boolean result is ignored.
     */
    public void sharedPrefepenceAceptingInteger(Activity activity, String key, int value) {
        SharedPreferences pref =
                activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int sharedPrefepenceReturningInteger(Activity activity, String key) {
        SharedPreferences pref =
                activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // A key never written reads as 0, so screens that store an index get the first entry on
        // their first run.
        return pref.getInt(key, 0);
    }

    public void sharedPrefepenceAceptingBoolean(Activity activity, String key, Boolean value) {
        SharedPreferences pref =
                activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public Boolean sharedPrefepenceReturningBoolean(Activity activity, String key) {
        SharedPreferences pref =
                activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // A key never written reads as true, so a flag stays on until false has been stored once.
        return pref.getBoolean(key, true);
    }


    public void rateMe(Activity activity){
        // Opens the Play Store page for this package with ACTION_VIEW; no
        // ActivityNotFoundException is caught here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));

    }

    /**
     * Writes the app icon as a JPEG at quality 100 to temp.jpg in the external storage root, then
     * offers it through a chooser along with a text line holding the store link. If writing fails,
     * the method returns without sharing. If no app can take the intent, a toast is shown.
     */
    public void share(Activity activity){

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        Bitmap bit = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
        FileOutputStream fo;

        try {

            // createNewFile returns false when temp.jpg already exists, but FileOutputStream then
            // truncates it, so each share replaces the previous image.
            f.createNewFile();
            fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (IOException e) {

            e.printStackTrace();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
        share.putExtra(Intent.EXTRA_TEXT, " Enjoy & Share this Application \n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        try {
            activity.startActivity(Intent.createChooser(share, "Share via"));
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(activity, "Please Connect To Internet", Toast.LENGTH_LONG).show();

        }



    }
}
