/* Stand-in for the vivo ad SDK, which no registry serves: lets the app's code run, answers on the main thread. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoSplashAd extends StubAd {
    /** How long the stand-in's splash stays before it times over. */
    public static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Never fails, is never skipped and always times over after SHOW_MILLIS, unlike a real vivo
     * splash.
     */
    public void loadAd() {
        post(0, () -> listener.onAdReady(placeholder(activity)), listener::onAdShow);
        post(SHOW_MILLIS, listener::onAdTimeOver);
    }
}
