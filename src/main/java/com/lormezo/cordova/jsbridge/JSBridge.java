/*
 * Receives named actions from the web page and turns each one into an ad or privacy call on the
 * running MainActivity. execute matches the action name, stores its callback in the static field
 * for that action, and calls the matching method; the callback is kept here, not answered. Every
 * method except ShowADNative and buildRespond reaches MainActivity.myMainActivity and its ad
 * fields, so those methods must only run after MainActivity.onCreate has set them.
 */
package com.lormezo.cordova.jsbridge;

import android.util.Log;

import com.lormezo.vampiresurvivors.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge extends CordovaPlugin {

    /**
     * There is one callback per action. A new call of the same action replaces the stored
     * callback, and nothing here clears them.
     */
    public static CallbackContext callbackADBanner;
    public static CallbackContext callbackADNative;
    public static CallbackContext callbackADInterstitial;
    public static CallbackContext callbackADVideo;
    public static CallbackContext callbackADSplash;
    public static CallbackContext callbackADInterstitialVideo;
    public static CallbackContext callbackPrivacy;

    /**
     * Returns true for the seven known actions and false for any other, which Cordova treats as an
     * unhandled action; args are not read.
     */
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        Log.i("JSBridge Tag", action);

        if ("ShowADBanner".equals(action)) {
            callbackADBanner = callbackContext;
            this.ShowADBanner();
            return true;
        }
        if ("ShowADVideo".equals(action)) {
            callbackADVideo = callbackContext;
            this.ShowADVideo();
            return true;
        }
        if ("ShowADNative".equals(action)) {
            callbackADNative = callbackContext;
            this.ShowADNative();
            return true;
        }
        if ("ShowADInterstitial".equals(action)) {
            callbackADInterstitial = callbackContext;
            this.ShowADInterstitial();
            return true;
        }
        if ("ShowADSplash".equals(action)) {
            callbackADSplash = callbackContext;
            this.ShowADSplash();
            return true;
        }
        if ("ShowADInterstitialVideo".equals(action)) {
            callbackADInterstitialVideo = callbackContext;
            this.ShowADInterstitialVideo();
            return true;
        }
        if ("ShowPrivacy".equals(action)) {
            callbackPrivacy = callbackContext;
            this.ShowPrivacy();
            return true;
        }

        return false;
    }


    /**
     * 构建包含state的json响应字符串
     **/
    public static String buildRespond(int state) {
        // Builds a one-key JSON string: for example, state 1 gives {"state":1}. If put fails, the
        // error is dropped and the result is {}.
        JSONObject json = new JSONObject();
        try {
            json.put("state", state);
        } catch (Exception e) {
        }
        return json.toString();
    }

    /**
     * 显示横幅广告
     **/
    public void ShowADBanner() {
        Log.i("JSBridge", "ShowADBanner");
        MainActivity.myMainActivity.myBannerAd.loadAd();
    }

    /***
     * 显示激励视频广
     */
    public void ShowADVideo() {
        Log.i("JSBridge", "ShowADVideo");
        // 拉取激励广告
        MainActivity.myMainActivity.myRewardVideoAd.myUnifiedVivoRewardVideoAd.loadAd();
    }

    /*** 显示原生模板广告
     */
    public void ShowADNative() {
        // Only logs; no ad is loaded for this action.
        Log.i("JSBridge", "ShowADNative");
    }

    /*** 显示插屏广告
     */
    public void ShowADInterstitial() {
        Log.i("JSBridge", "ShowADInterstitial");
        // 拉取插屏广告
        MainActivity.myMainActivity.myInterstitialAd.myUnifiedVivoInterstitialAd.loadAd();
    }

    /*** 显示隐私政策
     */
    public void ShowPrivacy() {
        MainActivity.myMainActivity.showPrivacy();
    }

    /*** 显示启动页广告
     */
    public void ShowADSplash() {
        Log.i("JSBridge", "ShowADSplash");
        // Goes through showSplashAd, which opens the privacy dialog instead of the splash screen
        // until the user has agreed.
        MainActivity.myMainActivity.showSplashAd();
    }
    /*** 显示插屏视频广告
     */
    public void ShowADInterstitialVideo() {
        Log.i("JSBridge", "ShowADInterstitialVideo");
        // 拉取插屏视频广告
        MainActivity.myMainActivity.myInterstitialVideoAd.myUnifiedVivoInterstitialAd.loadVideoAd();
    }

}
