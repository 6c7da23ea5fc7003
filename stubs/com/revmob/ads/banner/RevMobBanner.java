// Stand-in for the RevMob banner (RevMob ad SDK), which is not built here: an empty view group, so
// it takes no room.
package com.revmob.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class RevMobBanner extends FrameLayout {

    public RevMobBanner(Context context) {
        super(context);
    }
}
