/*
 * Needs no device or ad network: the loader serves the queued ad synchronously during setup. By
 * the time setup returns, the panel holds the ad and print can walk the finished tree from
 * android.R.id.content down.
 */
package com.tt.whitenoise;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the host would: one sample ad in the ad stand-in's inventory, then the launch
 * activity. Prints the log and the views on the screen. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Copies the log lines, including the B4A ones, to standard output.
        ShadowLog.stream = System.out;
        // No video but one image, so getMediaContent is not null and mwnative takes the image case
        // that MainTest checks.
        AdLoader.inventory.add(new NativeAd("Rain sounds", "Sleep better with soft rain.", "Install",
                new ColorDrawable(0xFF336699), false, new ColorDrawable(0xFF88AACC)));
        main activity = Robolectric.buildActivity(main.class).setup().get();
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Recurses depth first, indenting each level by two more spaces; only TextViews, buttons
     * included, print their text.
     */
    private static void print(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " at " + v.getLeft() + "," + v.getTop() + " size "
                + v.getWidth() + " x " + v.getHeight() + (v instanceof TextView ? " text \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
