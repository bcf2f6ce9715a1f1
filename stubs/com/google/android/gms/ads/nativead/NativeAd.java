// A stand-in for Google Mobile Ads: a native ad, made by whoever fills the ad inventory.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String headline, body, callToAction;
    private final Image icon;
    private final List<Image> images = new ArrayList<>();
    private final boolean video;

    /**
     * Public here, while the real NativeAd is abstract and supplied by the SDK.
     */
    public NativeAd(String headline, String body, String callToAction, Drawable icon, boolean video, Drawable... images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.video = video;
        for (Drawable d : images)
            this.images.add(new Image(d));
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return images;
    }

    /** Null for an ad with neither video nor images. */
    public MediaContent getMediaContent() {
        return video || !images.isEmpty() ? new MediaContent() : null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public class MediaContent {
        /** A controller for a video ad; null otherwise. */
        public Object getVideoController() {
            // Returns this media content as a marker, while the real call returns a
            // VideoController.
            return video ? this : null;
        }
    }
}
