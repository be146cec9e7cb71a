// Stand-in for com.facebook.ads.AdSize (Audience Network ads): the banner size the app asks for.
// No ad is ever served here, so a size only names the request.
package com.facebook.ads;

public final class AdSize {
    /** A full-width banner 50dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
