// Stand-in for com.facebook.ads.Ad (Audience Network ads): what an ad listener is told about.
package com.facebook.ads;

public interface Ad {
}
