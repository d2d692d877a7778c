/*
 * The constructor reads the position ID from `SettingSp`, builds the reward ad object, and
 * registers this instance as both ad listener and media listener. Loading is started elsewhere
 * through the public field. From then on, control runs only through SDK callbacks: the media side
 * triggers display, and the ad side reports failure and the granted reward. `onAdShow`,
 * `onAdClose` and all video events only log. Closing the ad before a reward is granted therefore
 * sends nothing to JS.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.vivo.util.SettingSp;

/**
 * Reward video, shown once cached. JS hears from this class in onRewardVerify (1) and onAdFailed
 * (0), through JSBridge.callbackADVideo.
 */
public class MyRewardVideoAd implements UnifiedVivoRewardVideoAdListener, MediaListener {

    /**
     * Stored for the later `showAd` call in `onVideoCached`.
     */
    Activity                            activity;
    public UnifiedVivoRewardVideoAd myUnifiedVivoRewardVideoAd;

    public MyRewardVideoAd(Activity _activity) {
        activity = _activity;
        // Read under a fixed key. When nothing is stored, the placeholder literal becomes the
        // position ID.
        String posId =
            SettingSp.getInstance().getStringValue("a693d2b4e2484778966ffde46a0a2d3d", "YOUR_REWARD_VIDEO_POS_ID");

        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        AdParams adParams = builder.build();

        myUnifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, this);
        // Needed so that `onVideoCached`, the only place that shows the ad, is delivered to this
        // object.
        myUnifiedVivoRewardVideoAd.setMediaListener(this);
    }

    //视频广告开始播放
    @Override
    public void onVideoStart() {
        Log.i("RewardVideoAd", "onVideoStart");
    }

    //视频广告暂停播放
    @Override
    public void onVideoPause() {
        Log.i("RewardVideoAd", "onVideoPause");

    }

    //视频广告播放继续
    @Override
    public void onVideoPlay() {
        Log.i("RewardVideoAd", "onVideoPlay");

    }

    //视频广告播放错误
    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        Log.i("RewardVideoAd", "onVideoError" + vivoAdError.toString());

    }

    //视频播放完毕
    @Override
    public void onVideoCompletion() {
        Log.i("RewardVideoAd", "onVideoCompletion");

    }

    @Override
    public void onVideoCached() {
        // `onAdReady` shows nothing. If this callback never arrives, the loaded ad stays hidden
        // and JS gets no result.
        Log.i("RewardVideoAd", "onVideoCached");

        // 视频缓存完成后展示广告
        myUnifiedVivoRewardVideoAd.showAd(activity);
    }

    //广告准备完成
    @Override
    public void onAdReady() {
        Log.i("RewardVideoAd", "onAdReady");
    }

    //广告加载失败
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("RewardVideoAd", "onAdFailed" + vivoAdError.toString());

        if (JSBridge.callbackADVideo == null) {
            return;
        }
        // Code 0 marks a load failure on the reward callback.
        JSBridge.callbackADVideo.success(JSBridge.buildRespond(0));
    }

    //广告被点击
    @Override
    public void onAdClick() {
        Log.i("RewardVideoAd", "onAdClick");
    }

    //广告曝光成功
    @Override
    public void onAdShow() {
        // Display is not reported to JS. The only success signal is the reward.
        Log.i("RewardVideoAd", "onAdShow");
    }

    //广告被关闭
    @Override
    public void onAdClose() {
        // Closing reports nothing, so JS cannot tell a close without reward from an ad still
        // playing.
        Log.i("RewardVideoAd", "onAdClose");
    }

    //广告奖励发放
    @Override
    public void onRewardVerify() {
        Log.i("onRewardVerify", "onRewardVerify");

        if (JSBridge.callbackADVideo == null) {
            return;
        }
        // Code 1 is sent once the SDK confirms the reward. JS should grant the reward only on this
        // code.
        JSBridge.callbackADVideo.success(JSBridge.buildRespond(1));
    }

}
