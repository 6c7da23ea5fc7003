// Stand-in for the AdMob banner sizes (Google Mobile Ads SDK), which are not built here.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Carries no width or height, unlike the SDK, where BANNER is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
