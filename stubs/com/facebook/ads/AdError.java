// Stand-in for com.facebook.ads.AdError (Audience Network ads): why an ad did not load.
package com.facebook.ads;

public class AdError {
    /** No ad to serve: the only answer here, as no ad is ever served. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
