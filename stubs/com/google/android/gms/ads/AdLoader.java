// A stand-in for Google Mobile Ads: there is no ad server; the ads come from a static inventory.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;

public class AdLoader {
    /** The ads still to serve, one per loadAd, in order. A launcher or a test fills it. */
    public static final ArrayDeque<NativeAd> inventory = new ArrayDeque<>();
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Reports before loadAd returns, while the real loader answers later, from the network.
     */
    public void loadAd(AdRequest request) {
        NativeAd ad = inventory.poll();
        if (ad == null) {
            builder.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            return;
        }
        builder.nativeListener.onNativeAdLoaded(ad);
        builder.adListener.onAdLoaded();
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * Both arguments are ignored, while the real builder loads for that context and ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
