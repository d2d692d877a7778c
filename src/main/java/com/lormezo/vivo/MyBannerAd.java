/*
 * Loads a banner ad through the ad SDK and places it along the bottom of a `RelativeLayout`
 * supplied by the caller. The constructor fixes the ad parameters once. `loadAd` can be called
 * repeatedly, and each call replaces the SDK object, with this instance as the listener. The SDK
 * then calls back: `onAdReady` swaps the banner view in the container, and `onAdShow` and
 * `onAdFailed` report codes 0 and 1 to JavaScript through `JSBridge.callbackADBanner` when that
 * callback is set.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vivo.util.SettingSp;

public class MyBannerAd implements UnifiedVivoBannerAdListener {

    Activity       activity;
    AdParams       adParams;
    /**
     * The banner view currently in the container. It is kept so the next `onAdReady` can remove it
     * before adding its replacement.
     */
    private View   adView;
    private RelativeLayout mAdContainer;
    UnifiedVivoBannerAd    myUnifiedVivoBannerAd;

    public MyBannerAd(Activity _activity, RelativeLayout AdContainer) {
        activity = _activity;
        mAdContainer = AdContainer;

        // The position ID is read from `SettingSp` under a fixed key. When nothing is stored, the
        // literal default string is passed to the builder as the ID.
        AdParams.Builder builder =
            new AdParams.Builder(
                SettingSp.getInstance().getStringValue("9d9626898d5e4e11b4209960da6f2377", "YOUR_BANNER_POS_ID"));

        // Refresh interval, set to 30.
        builder.setRefreshIntervalSeconds(30); // 设置广告轮播时间，单位为s
        adParams = builder.build();
    }

    public void loadAd() {
        // Releases the previous SDK instance before the reference is overwritten. After
        // reassignment nothing here could reach it to destroy it.
        if (myUnifiedVivoBannerAd != null) {
            myUnifiedVivoBannerAd.destroy();
        }
        myUnifiedVivoBannerAd = new UnifiedVivoBannerAd(this.activity, this.adParams, this);
        this.myUnifiedVivoBannerAd.loadAd();
    }

    @Override
    public void onAdShow() {
        Log.i("BannerAd", "onAdShow");

        // The JS callback is optional; without one the event is only logged. Code 0 on this
        // callback means the banner was shown.
        if (JSBridge.callbackADBanner == null) {
            return;
        }
        JSBridge.callbackADBanner.success(JSBridge.buildRespond(0));
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("BannerAd", "onAdFailed" + vivoAdError.toString());

        if (JSBridge.callbackADBanner == null) {
            return;
        }
        // A failure is reported through `success` as well, with code 1, so JS tells the outcomes
        // apart only by the number.
        JSBridge.callbackADBanner.success(JSBridge.buildRespond(1));
    }

    @Override
    public void onAdReady(View view) {

        Log.i("BannerAd", "onAdReady");     // 广告加载成功时会回调该方法。添加banner到最底部

        // Removing the old view first keeps at most one banner from this object in the container
        // across repeated loads.
        if (this.adView != null) {
            this.mAdContainer.removeView(adView);
        }
        // Full width, natural height, pinned to the bottom edge of the container.
        RelativeLayout.LayoutParams params =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.mAdContainer.addView(view, params);
        this.adView = view;
    }

    @Override
    public void onAdClick() {
        Log.i("BannerAd", "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.i("BannerAd", "onAdClose");
    }
}
