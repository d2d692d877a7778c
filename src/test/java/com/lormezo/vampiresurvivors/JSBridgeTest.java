/*
 * Drives JSBridge the way the web page would, through Page, and checks what each ad action sends
 * back. Each ad is checked for success on its callback, for the layout it changes and for the SDK
 * events it logs. It also covers the splash flow across consent, permissions and its timeout, the
 * failure paths, unknown actions, and SettingSp's defaults. Ad answers are posted to the main
 * looper, so every check reads results through Page.got, which idles the looper first.
 */
package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vivo.util.SettingSp;
import com.lormezo.vivo.utils.SPUtils;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    /**
     * Cordova carries a string result with an s prefix, so this is the payload {"state":1}.
     */
    private static final String SHOWN = "s{\"state\":1}";
    /**
     * The banner reports state 0 when it shows and state 1 when it fails, the opposite of the
     * other ads, as failuresReachThePageAndCloseTheSplash shows.
     */
    private static final String BANNER_SHOWN = "s{\"state\":0}";

    @Test
    public void bannerSitsAtTheBottomOfMainContentOnce() throws Exception {
        Page page = new Page();
        String first = page.call("ShowADBanner");
        assertTrue(page.got(first, BANNER_SHOWN));
        // A second call must still answer the page, but it must not add a second banner view.
        String second = page.call("ShowADBanner");
        assertTrue(page.got(second, BANNER_SHOWN));

        ViewGroup content = page.activity.findViewById(R.id.main_content);
        // There are two children, the web view first and one banner, so repeated calls reuse the
        // same banner slot.
        assertEquals(2, content.getChildCount());
        assertSame(page.webView, content.getChildAt(0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void interstitialIsShownOnceReady() throws Exception {
        Page page = new Page();
        assertTrue(page.got(page.call("ShowADInterstitial"), SHOWN));
    }

    @Test
    public void interstitialVideoIsShownOnceCached() throws Exception {
        Page page = new Page();
        String call = page.call("ShowADInterstitialVideo");
        assertTrue(page.got(call, SHOWN));
        // Cached is only reached through the media listener, so this log shows that the listener
        // was set before the video load.
        assertTrue(ShadowLog.getLogsForTag("InterstitialVideoAd").stream().anyMatch(l -> l.msg.equals("onVideoCached")));
    }

    @Test
    public void rewardVideoAnswersWhenTheRewardIsVerified() throws Exception {
        Page page = new Page();
        String call = page.call("ShowADVideo");
        assertTrue(page.got(call, SHOWN));
        // Exactly one reward verification is logged for one call.
        assertEquals(1, ShadowLog.getLogsForTag("onRewardVerify").size());
    }

    /**
     * On the first call there is no stored consent, so MainActivity shows the dialog and starts
     * nothing. After the user agrees, the same call opens SplashActivity. With both permissions
     * granted the ad shows at once, and the splash ends on its own once the clock moves on.
     */
    @Test
    public void splashAsksConsentFirstThenShowsAndTimesOver() throws Exception {
        Page page = new Page();
        page.call("ShowADSplash");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(page.activity).getNextStartedActivity());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        String call = page.call("ShowADSplash");
        // Granting both permissions before the splash starts keeps it from asking, so the ad is
        // loaded right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = startSplash(page).get();
        Page.idle();

        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(page.got(call, SHOWN));
        assertFalse(splash.isFinishing());
        // Moves the main looper's clock forward three seconds. The splash must have finished by
        // then, and not before.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksForMissingPermissionsAndGoesOnAfterAPause() throws Exception {
        Page page = new Page();
        // Stores consent directly, so ShowADSplash skips the dialog and opens the splash.
        new SPUtils(page.activity).putBoolean("privacy_key", true);
        page.call("ShowADSplash");
        ActivityController<SplashActivity> controller = startSplash(page);
        SplashActivity splash = controller.get();
        Page.idle();

        // No ad is loaded while the permission request is still open.
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.container_splash_ad_view)).getChildCount());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Two permissions are asked for, the same two that the consent test grants.
        assertEquals(2, asked.length);
        // The permission prompt pauses the splash, and its answer comes before the resume.
        controller.pause();
        // The request code is 100, and -1 is PackageManager.PERMISSION_DENIED. A refusal must
        // still let the ad load.
        splash.onRequestPermissionsResult(100, asked, new int[] {-1, -1});
        controller.resume();
        Page.idle();
        assertFalse(splash.isFinishing());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container_splash_ad_view)).getChildCount());

        // A second pause and resume after the ad has shown moves on to MainActivity and finishes
        // the splash.
        controller.pause().resume();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failuresReachThePageAndCloseTheSplash() throws Exception {
        Page page = new Page();
        // Any error object will do here. The test only follows the failure path, not the code or
        // the message.
        VivoAdError error = new VivoAdError(40218, "no ad");
        String banner = page.call("ShowADBanner");
        // The failure is called on the activity's listener directly instead of through the SDK, so
        // it reaches the page after the success answer has already been queued.
        page.activity.myBannerAd.onAdFailed(error);
        assertTrue(page.got(banner, "s{\"state\":1}"));
        String interstitial = page.call("ShowADInterstitial");
        page.activity.myInterstitialAd.onAdFailed(error);
        assertTrue(page.got(interstitial, "s{\"state\":0}"));
        String video = page.call("ShowADInterstitialVideo");
        page.activity.myInterstitialVideoAd.onAdFailed(error);
        assertTrue(page.got(video, "s{\"state\":0}"));
        String reward = page.call("ShowADVideo");
        page.activity.myRewardVideoAd.onAdFailed(error);
        assertTrue(page.got(reward, "s{\"state\":0}"));

        new SPUtils(page.activity).putBoolean("privacy_key", true);
        String splashCall = page.call("ShowADSplash");
        SplashActivity splash = startSplash(page).get();
        // Refusing both permissions lets the splash load its ad, and the test then makes that load
        // fail through the static mySplashAd.
        splash.onRequestPermissionsResult(100, shadowOf(splash).getLastRequestedPermission().requestedPermissions, new int[] {-1, -1});
        SplashActivity.mySplashAd.onAdFailed(error);
        assertTrue(splash.isFinishing());
        assertTrue(page.got(splashCall, "s{\"state\":0}"));
    }

    @Test
    public void unknownActionIsRefusedAndNativeIsOnlyLogged() throws Exception {
        Page page = new Page();
        String unknown = page.call("ShowADFullScreen");
        assertTrue(page.got(unknown, "sInvalid action"));
        assertTrue(page.received().contains("F07 " + unknown));

        String nativeAd = page.call("ShowADNative");
        // ShowADNative queues nothing for its callback id. It only keeps the callback context in
        // the static field and logs the action name.
        assertFalse(page.received().contains(" " + nativeAd + " "));
        assertNotNull(JSBridge.callbackADNative);
        assertEquals("ShowADNative", ShadowLog.getLogsForTag("JSBridge").get(0).msg);
    }

    /**
     * SettingSp reads the file that App.onCreate opened, and Robolectric runs App.onCreate when it
     * creates the application. So SettingSp reads the file without the test calling init.
     */
    @Test
    public void settingsComeFromTheAppsPreferencesWithTheCodesDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SettingSp settings = SettingSp.getInstance();
        // The key string is used as it stands. With the file empty, every getter returns the
        // default passed in.
        assertEquals("YOUR_BANNER_POS_ID", settings.getStringValue("9d9626898d5e4e11b4209960da6f2377", "YOUR_BANNER_POS_ID"));
        assertEquals(5, settings.getInt("splash_ad_time", 5));
        assertTrue(settings.getBooleanValue("is_can_use_location", true));

        // Writes straight to the same setting_sp file, and commit makes the writes visible at
        // once. That shows SettingSp reads live values instead of a copy taken at init.
        context.getSharedPreferences("setting_sp", Context.MODE_PRIVATE).edit()
                .putString("9d9626898d5e4e11b4209960da6f2377", "banner-42").putInt("splash_ad_time", 3)
                .putBoolean("is_can_use_location", false).commit();
        assertEquals("banner-42", settings.getStringValue("9d9626898d5e4e11b4209960da6f2377", "YOUR_BANNER_POS_ID"));
        assertEquals(3, settings.getInt("splash_ad_time", 5));
        assertFalse(settings.getBooleanValue("is_can_use_location", true));
    }

    /** Starts the SplashActivity that MainActivity asked for; what the ad posts has not run yet. */
    private static ActivityController<SplashActivity> startSplash(Page page) {
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the splash through create, start, resume and visible, but the ad answers it
        // posts wait for the next idle.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }
}
