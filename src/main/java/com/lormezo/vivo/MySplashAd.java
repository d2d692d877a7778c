/*
 * Sets up a splash ad from stored settings and acts as its listener. The constructor creates the
 * ad with this object as the listener. When the ad is ready, its view goes into the given
 * container. Show and failure are reported to the JavaScript splash callback as 1 or 0. Failure,
 * skip and time-over each close the splash activity.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vampiresurvivors.SplashActivity;
import com.lormezo.vivo.util.SettingSp;

public class MySplashAd implements UnifiedVivoSplashAdListener {
    private View adView;

    public UnifiedVivoSplashAd myUnifiedVivoSplashAd;
    private ViewGroup mContainerView;

    public MySplashAd(Activity context, ViewGroup container) {
        mContainerView = container;
        // The position id comes from settings, and the placeholder default is used when no value
        // is stored.
        String position = SettingSp.getInstance().getStringValue("d9ad8052b01a40be9086e01562e52aaf", "YOUR_SPLASH_POSITION_ID");
        AdParams.Builder adParamsBuilder = new AdParams.Builder(position);
        // The fetch timeout falls back to 5 when splash_ad_time is unset.
        adParamsBuilder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 5));
        adParamsBuilder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "吸血鬼幸存者"));
        adParamsBuilder.setAppDesc(SettingSp.getInstance().getStringValue("娱乐休闲首选游戏", "娱乐休闲首选游戏"));
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        adParamsBuilder.setSplashOrientation(1);
        AdParams adParams = adParamsBuilder.build();
        // This only creates the ad object, with this listener attached, and nothing here starts a
        // load.
        myUnifiedVivoSplashAd = new UnifiedVivoSplashAd(context, this, adParams);
    }

    @Override
    public void onAdShow() {
        Log.i("SplashAd", "onAdShow");
        // A null callback means no script is waiting, so the show is only logged.
        if (JSBridge.callbackADSplash == null) return;
        JSBridge.callbackADSplash.success(JSBridge.buildRespond(1));
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("SplashAd", "onAdFailed" + vivoAdError.toString());
        // The activity is finished before reporting, so script still receives 0 after the splash
        // closes.
        SplashActivity.MySplashActivity.finish();
        if (JSBridge.callbackADSplash == null) return;
        JSBridge.callbackADSplash.success(JSBridge.buildRespond(0));
    }

    @Override
    public void onAdReady(View view) {
        Log.i("SplashAd", "onAdReady");
        adView = view;
        // The container is made visible and cleared first, so exactly one ad view sits in it.
        mContainerView.setVisibility(View.VISIBLE);
        mContainerView.removeAllViews();
        mContainerView.addView(adView);
    }

    @Override
    public void onAdClick() {
        Log.i("SplashAd", "onAdClick");

    }

    @Override
    public void onAdSkip() {
        // 用户跳过广告
        Log.i("SplashAd", "onAdSkip");
        // Skipping closes the splash without notifying script, as time-over does below.
        SplashActivity.MySplashActivity.finish();
    }

    @Override
    public void onAdTimeOver() {
        // 广告时间结束
        Log.i("SplashAd", "onAdTimeOver");
        SplashActivity.MySplashActivity.finish();
    }
}
