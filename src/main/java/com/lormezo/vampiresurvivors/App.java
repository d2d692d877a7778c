/*
 * Runs the framework's own setup first, then opens SettingSp's preferences once per process, so
 * that later getters find them.
 */
package com.lormezo.vampiresurvivors;

import android.app.Application;

import com.lormezo.vivo.util.SettingSp;

/**
 * Hands the application context to SettingSp at start, before any screen reads a setting.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
