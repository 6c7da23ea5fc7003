// Stand-in for the AdMob ad request (Google Mobile Ads SDK), which is not built here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
