/* Stand-in for the vivo union SDK, which no registry serves: keeps the context it is initialised with and shows a plain exit prompt. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
    public static Context context;

    /**
     * Only keeps the context; appId and debug go unused, unlike in the vivo SDK.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.context = context;
    }

    /** Each call shows its own prompt. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }
}
