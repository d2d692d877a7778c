/* Stand-in for the vivo ad SDK, which no registry serves: lets the app's code run, answers on the main thread. */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** What every ad of the stand-in shares: answers posted in order on the main thread, stopped by destroy. */
public class StubAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected void post(long delayMillis, Runnable... steps) {
        handler.postDelayed(() -> {
            for (Runnable step : steps) {
                step.run();
            }
        }, delayMillis);
    }

    /** A placeholder for the ad's creative: one solid colour with the word AD. */
    protected static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
        view.setMinHeight(150);
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
