// Stand-in for com.facebook.ads.InterstitialAd (Audience Network ads): a full-screen ad that never
// loads, since no ad is ever served here.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    /** Asks for an ad; none comes. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing, as no ad has loaded; returns whether an ad was shown. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
