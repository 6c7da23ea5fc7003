// Stand-in for the AdMob banner view (Google Mobile Ads SDK), which is not built here: an empty
// view group, so it takes no room, that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Never checks that the ad size and unit id were set first, unlike the SDK, which throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
