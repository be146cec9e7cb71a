// Stand-in for com.facebook.ads.AdView (Audience Network ads): a banner slot that stays empty,
// since no ad is ever served here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Asks for a banner; none comes, so the slot stays empty. */
    public void loadAd() {
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
