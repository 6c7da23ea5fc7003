// Stand-in for the StartApp full-page ad (StartApp SDK), which is not built here: shows nothing and
// writes one log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }

    public void loadAd() {
    }

    public void showAd() {
        Log.i("StartAppAd", "stand-in: no StartApp full-page ad shown");
    }
}
