/*
 * Shows a video interstitial. The constructor builds the ad object with its position ID from
 * `SettingSp`, and registers this instance both as the ad listener and as the media listener.
 * Display is driven by the media side: `onVideoCached` calls `showVideoAd`, while `onAdReady` only
 * logs. JS learns of two outcomes through `JSBridge.callbackADInterstitialVideo`: 1 from
 * `onAdShow` and 0 from `onAdFailed`. Playback errors, pauses, completion and closing are only
 * logged. Loading is started by the caller through the public field.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vivo.util.SettingSp;

public class MyInterstitialVideoAd implements MediaListener, UnifiedVivoInterstitialAdListener {

    /**
     * Kept so that `onVideoCached`, which runs after construction, can pass it to `showVideoAd`.
     */
    Activity                        activity;
    public UnifiedVivoInterstitialAd myUnifiedVivoInterstitialAd;

    public MyInterstitialVideoAd(Activity _activity) {
        activity = _activity;
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance()
            .getStringValue("2bfe5e190ba3494f95ac4743d98c1dd5", "YOUR_INTERSTITIAL_VIDEO_POS_ID"));

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        AdParams adParams = builder.build();

        myUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, this);
        // This registration is what routes `onVideoCached` here. Without it, nothing in this class
        // would trigger display.
        myUnifiedVivoInterstitialAd.setMediaListener(this);
    }

    //视频广告开始播放
    @Override
    public void onVideoStart() {
        Log.i("InterstitialVideoAd", "onVideoStart");
    }

    //视频广告暂停播放
    @Override
    public void onVideoPause() {
        Log.i("InterstitialVideoAd", "onVideoPause");
    }

    //视频广告播放继续
    @Override
    public void onVideoPlay() {
        Log.i("InterstitialVideoAd", "onVideoPlay");
    }

    //视频广告播放错误
    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // A playback error does not notify JS. Only `onAdFailed` sends the failure code.
        Log.i("InterstitialVideoAd", "onVideoError" + vivoAdError.toString());
    }

    //视频播放完毕
    @Override
    public void onVideoCompletion() {
        Log.i("InterstitialVideoAd", "onVideoCompletion");
    }

    //视频缓存完成后展示广告
    @Override
    public void onVideoCached() {
        Log.i("InterstitialVideoAd", "onVideoCached");
        // Uses the stored activity, so this object must not outlive the activity it was built
        // with.
        myUnifiedVivoInterstitialAd.showVideoAd(activity);
    }

    //广告准备完成
    @Override
    public void onAdReady() {
        // Nothing is shown here; display waits for `onVideoCached`.
        Log.i("InterstitialVideoAd", "onAdReady");

    }

    //广告加载失败
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("InterstitialVideoAd", "onAdFailed" + vivoAdError.toString());

        if (JSBridge.callbackADInterstitialVideo == null) {
            return;
        }
        // Code 0 on this callback marks a load failure.
        JSBridge.callbackADInterstitialVideo.success(JSBridge.buildRespond(0));
    }

    //广告被点击
    @Override
    public void onAdClick() {
        Log.i("InterstitialVideoAd", "onAdClick");
    }

    //广告曝光成功
    @Override
    public void onAdShow() {
        Log.i("InterstitialVideoAd", "onAdShow");

        if (JSBridge.callbackADInterstitialVideo == null) {
            return;
        }
        // Code 1 marks a displayed ad. No further code follows on completion or close.
        JSBridge.callbackADInterstitialVideo.success(JSBridge.buildRespond(1));
    }

    //广告被关闭
    @Override
    public void onAdClose() {
        Log.i("InterstitialVideoAd", "onAdClose");

    }

}
