// Stand-in for the RevMob ad SDK, which is not built here: an empty banner, and full-page ads that
// show nothing and write one log line.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;

public class RevMob {

    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity) {
        return new RevMobBanner(activity);
    }

    public void showFullscreen(Activity activity) {
        Log.i("RevMob", "stand-in: no RevMob full-page ad shown");
    }
}
