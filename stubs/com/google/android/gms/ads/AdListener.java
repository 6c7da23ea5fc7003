// Stand-in for the AdMob ad listener (Google Mobile Ads SDK), which is not built here.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
