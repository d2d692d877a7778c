/*
 * One holder for the whole process, wrapping the setting_sp preferences file. App.onCreate calls
 * init once, and after that every getter reads through the shared instance.
 */
package com.lormezo.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (ad position ids, media id, privacy switches, location, splash options), kept
 * in SharedPreferences. Each getter returns the caller's default when the key is unset.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();
    private SharedPreferences sp;

    public static void init(Context context) {
        // Takes the application context, so the preferences don't hold on to the Context that was
        // passed in. Calling init again just replaces sp.
        instance.sp = context.getApplicationContext().getSharedPreferences("setting_sp", Context.MODE_PRIVATE);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * Every getter needs init to have run first, because sp is null until then and a read would
     * throw NullPointerException.
     */
    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
