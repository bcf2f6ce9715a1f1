/*
 * Runs main under Robolectric with the ad loader's static inventory as the only source of ads. It
 * checks what mwnative puts in the panel for video, image, plain and missing ads, which events
 * reach main's log, and the release on demand and on destroy. Ads are queued before each launch,
 * since the loader serves them during setup.
 */
package com.tt.whitenoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The inventory is static, so ads left over by one test would otherwise be served to the next.
     */
    @Before
    public void clearInventory() {
        AdLoader.inventory.clear();
    }

    /**
     * setup() drives the activity from create through resume. Because the loader answers
     * synchronously, the ad is already in the panel, or the failure already logged, when it
     * returns.
     */
    private static ActivityController<main> launch() {
        return Robolectric.buildActivity(main.class).setup();
    }

    /**
     * LogImpl reaches android.util.Log with tag B4A through BA.Log, and ShadowLog keeps those
     * lines for the whole test.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(message));
    }

    private static ViewGroup panel(main m) {
        return m._activity.getObject();
    }

    /**
     * Compares one joined string, so a failure prints left, top, width and height together.
     */
    private static void assertPlaced(View v, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        assertEquals(left + "," + top + " " + width + "x" + height, lp.leftMargin + "," + lp.topMargin + " " + lp.width + "x" + lp.height);
    }

    @Test
    public void videoAdIsShownInThePanel() {
        NativeAd ad = new NativeAd("Rain", "Sleep well", "Install", new ColorDrawable(1), true);
        AdLoader.inventory.add(ad);
        main m = launch().get();
        NativeAdView view = (NativeAdView) panel(m).getChildAt(0);
        // The dips passed by main come out unchanged as pixels because Robolectric's default
        // density is 1.0.
        assertPlaced(view, 10, 10, 300, 250);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view.getBackground()).getColor());
        ViewGroup content = (ViewGroup) view.getChildAt(0);
        assertEquals("AD", ((TextView) content.getChildAt(0)).getText().toString());
        TextView headline = (TextView) content.getChildAt(1);
        assertEquals("Rain", headline.getText().toString());
        assertEquals(0xFF000000, headline.getCurrentTextColor());
        assertEquals(1, headline.getMaxLines());
        assertSame(headline, view.headlineView);
        assertEquals("Sleep well", ((TextView) view.bodyView).getText().toString());
        // The asserted values put the icon flush right (220 + 80 = 300) and the media under it
        // filling the height (90 + 160 = 250). They put the button in the bottom-right corner (180
        // + 120 = 300, 200 + 50 = 250).
        assertPlaced(view.iconView, 220, 0, 80, 80);
        assertPlaced(view.mediaView, 0, 90, 300, 160);
        assertNull(view.imageView);
        Button action = (Button) content.getChildAt(5);
        assertSame(action, view.callToActionView);
        assertEquals("Install", action.getText().toString());
        assertPlaced(action, 180, 200, 120, 50);
        assertSame(ad, view.nativeAd);
        assertTrue(logged("NativeAd2_ReceiveAd"));
    }

    /**
     * One launch per queued ad: the first launch takes the image ad and the second the plain one,
     * in the order they were added.
     */
    @Test
    public void imageAndPlainAdsTakeTheirBranches() {
        AdLoader.inventory.add(new NativeAd("Image", null, "Go", null, false, new ColorDrawable(2)));
        AdLoader.inventory.add(new NativeAd("Plain", "Text", "Go", new ColorDrawable(1), false));
        NativeAdView image = (NativeAdView) panel(launch().get()).getChildAt(0);
        // A null body shows as empty text. With no icon and images but no video, the image goes
        // into a MediaView that is set as the image view, and no media view is set.
        assertEquals("", ((TextView) image.bodyView).getText().toString());
        assertNull(image.iconView);
        assertNull(image.mediaView);
        assertTrue(image.imageView instanceof MediaView);
        assertPlaced(image.imageView, 0, 90, 300, 160);
        NativeAdView plain = (NativeAdView) panel(launch().get()).getChildAt(0);
        ViewGroup content = (ViewGroup) plain.getChildAt(0);
        // Without media content the button sits at index 4 rather than 5 as in the video ad, one
        // view earlier.
        assertEquals(5, content.getChildCount());
        assertTrue(content.getChildAt(4) instanceof Button);
        assertNull(plain.imageView);
        assertNull(plain.mediaView);
    }

    /**
     * With an empty inventory the loader reports LoadAdError 3 at once, and its toString gives
     * exactly the logged text.
     */
    @Test
    public void noFillIsReportedAndAddsNothing() {
        main m = launch().get();
        assertTrue(logged("NativeAd2_FailedToReceiveAd: LoadAdError 3: No fill."));
        assertEquals(0, panel(m).getChildCount());
    }

    @Test
    public void releaseAdDetachesTheAdOnceAndOnDestroy() throws Exception {
        // One ad for each of the two launches below.
        AdLoader.inventory.add(new NativeAd("A", "B", "C", null, false));
        AdLoader.inventory.add(new NativeAd("A", "B", "C", null, false));
        main m = launch().get();
        m._nativead2._releasead();
        assertEquals(0, panel(m).getChildCount());
        // A second release on an ad already released must not throw.
        m._nativead2._releasead();
        ActivityController<main> destroyed = launch();
        assertEquals(1, panel(destroyed.get()).getChildCount());
        // Destroying through the lifecycle reaches onDestroy, which releases the second activity's
        // ad.
        destroyed.pause().stop().destroy();
        assertEquals(0, panel(destroyed.get()).getChildCount());
    }

    @Test
    public void adEventsReachMainOrPassWithoutASub() {
        main m = launch().get();
        // The forwarding to main is posted to the main looper, so idle() must run before the log
        // is checked.
        m._nativead2.getBA().raiseEvent2(null, false, "nativead2_adopened", false);
        mwnative.MyAdListener listener = new mwnative.MyAdListener("NativeAd2", m._nativead2);
        // main defines no sub for closed or clicked; the test passes only if these calls and the
        // later idle() throw nothing.
        listener.onAdClosed();
        listener.onAdClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("NativeAd2_AdOpened"));
    }

    @Test
    public void myEventFireLogsTheValue() throws Exception {
        // No ad is queued, so the launch takes the no-fill path; the sub is then called directly
        // and its log line checked.
        launch().get()._nativead2._myevent_fire(7);
        assertTrue(logged("Fire: 7"));
    }

    @Test
    public void thePermissionIsDeclared() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Manifest resolves to the app package's class, since android.Manifest is not imported, so
        // this checks that the app itself declares the permission.
        assertEquals("com.tt.whitenoise", pm.getPermissionInfo(Manifest.permission.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, 0).packageName);
    }
}
