/*
 * Creates one interstitial ad object in the constructor, with its position ID read from
 * `SettingSp` and a fixed back-URL setting. Loading is not started here; the caller starts it
 * through the public `myUnifiedVivoInterstitialAd` field. After that the SDK drives everything:
 * the ad is shown as soon as it is ready. `onAdShow` sends 1 and `onAdFailed` sends 0 to
 * `JSBridge.callbackADInterstitial`, if one is set.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vivo.util.SettingSp;

public class MyInterstitialAd implements UnifiedVivoInterstitialAdListener {

    public UnifiedVivoInterstitialAd myUnifiedVivoInterstitialAd;

    public MyInterstitialAd(Activity activity) {
        // Uses a fixed settings key, with the literal placeholder as the ID when nothing is
        // stored.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance()
            .getStringValue("7e6f90604e464383aa90fc95598cd435", "YOUR_INTERSTITIAL_POS_ID"));

        // Both values are fixed literals. The same pair is used by the video and reward classes.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        AdParams adParams = builder.build();

        myUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, this);
    }

    //广告准备完成
    @Override
    public void onAdReady() {
        Log.i("InterstitialAd", "onAdReady");

        // Showing from inside this callback means the caller has no separate show step; an ad
        // appears as soon as it loads.
        myUnifiedVivoInterstitialAd.showAd();
    }

    //广告加载失败
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("InterstitialAd", "onAdFailed" + vivoAdError.toString());

        if (JSBridge.callbackADInterstitial == null) {
            return;
        }
        // On this callback 0 means failure and 1 means shown, the reverse of the banner class's
        // codes.
        JSBridge.callbackADInterstitial.success(JSBridge.buildRespond(0));
    }

    //广告被点击
    @Override
    public void onAdClick() {
        Log.i("InterstitialAd", "onAdClick");
    }

    //广告曝光成功
    @Override
    public void onAdShow() {
        Log.i("InterstitialAd", "onAdShow");

        if (JSBridge.callbackADInterstitial == null) {
            return;
        }
        // Sent when the SDK reports the ad was displayed. Clicks and closing are only logged.
        JSBridge.callbackADInterstitial.success(JSBridge.buildRespond(1));
    }

    //广告被关闭
    @Override
    public void onAdClose() {
        Log.i("InterstitialAd", "onAdClose");

    }

}
