/*
 * A thin wrapper over the sp_utils preferences file. Every instance opens the same file, so a flag
 * written through one instance is read back through another.
 */
package com.lormezo.vivo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept across restarts in SharedPreferences, such as the privacy agreement.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a getBoolean right
        // after it already sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }
}
