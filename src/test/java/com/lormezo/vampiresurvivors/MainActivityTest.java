/*
 * Checks MainActivity right after a normal launch. The Cordova web view carries the JSBridge
 * plugin, sits inside main_content, and has loaded the local index page on a black background. The
 * ad SDK's init has reported success, and the four ad objects exist. A second launch with
 * cdvStartInBackground set checks that the task is moved to the back instead of staying in front.
 */
package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithWebViewInMainContentAndAdsReady() throws Exception {
        Page page = new Page();
        MainActivity activity = page.activity;

        // The plugin manager is reached through the SystemWebView's CordovaWebView, because only
        // that knows the registered plugins.
        CordovaWebView cordova = ((SystemWebView) page.webView).getCordovaWebView();
        assertTrue(cordova.getPluginManager().getPlugin("JSBridge") instanceof JSBridge);
        assertSame(activity.findViewById(R.id.main_content), page.webView.getParent());
        assertEquals("https://localhost/index.html", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(Color.BLACK, shadowOf(page.webView).getBackgroundColor());

        // The message is spelled as the SDK callback's method name suceess, and it is logged under
        // the SDKInit tag.
        assertTrue(ShadowLog.getLogsForTag("SDKInit").stream().anyMatch(l -> l.msg.equals("suceess")));
        // Both the SDK's context and the static myMainActivity must point to this activity, not to
        // the application.
        assertSame(activity, VivoUnionSDK.context);
        assertSame(activity, MainActivity.myMainActivity);
        assertNotNull(activity.myBannerAd);
        assertNotNull(activity.myInterstitialAd);
        assertNotNull(activity.myInterstitialVideoAd);
        assertNotNull(activity.myRewardVideoAd);
        assertTrue(!shadowOf(activity).isTaskMovedToBack());

        // A second, separate launch. Its own Page carries the extra in the launcher intent, so
        // MainActivity sees it during setup.
        Page background = new Page(new Intent().putExtra("cdvStartInBackground", true));
        assertTrue(shadowOf(background.activity).isTaskMovedToBack());
    }
}
