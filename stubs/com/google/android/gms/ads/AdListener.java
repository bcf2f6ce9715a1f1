// A stand-in for Google Mobile Ads: the listener of an ad's events.
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdImpression, which the real AdListener has.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
