/* Stand-in for the vivo ad SDK, which no registry serves: lets the app's code run, answers on the main thread. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Never fails, is never clicked and never withholds the reward, unlike the vivo SDK, whose
 * listener reports failures.
 */
public class UnifiedVivoRewardVideoAd extends StubAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        post(0, listener::onAdReady, mediaListener::onVideoCached);
    }

    public void showAd(Activity activity) {
        post(0, listener::onAdShow, mediaListener::onVideoStart, mediaListener::onVideoCompletion,
                listener::onRewardVerify, listener::onAdClose);
    }
}
