/*
 * A test harness for MainActivity's Cordova bridge. The constructor launches and sets up the
 * activity, finds the web view, fakes a finished page load, and calls onJsPrompt with gap_init to
 * get the bridge secret. call then passes that secret to exec. received idles the main looper and
 * drains the queued messages, so ad answers posted by the SDK are seen only through received or
 * got. Each Page keeps its own counter, so callback ids start again from JSBridge1 in every Page.
 */
package com.lormezo.vampiresurvivors;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.apache.cordova.ExposedJsApi;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays cordova.js's part, as no JavaScript runs under Robolectric: launches MainActivity from the
 * launcher intent, finishes the page load, opens the bridge with gap_init and calls JSBridge
 * through _cordovaNative. What the page got is read back as cordova.js polls for it.
 */
class Page {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final WebView webView;
    private final ExposedJsApi bridge;
    /**
     * The bridge secret that gap_init returns. Cordova's bridge refuses exec and
     * retrieveJsMessages calls whose secret does not match.
     */
    private final int secret;
    /**
     * Every message the page has got so far, appended in order and never cleared.
     */
    private final StringBuilder received = new StringBuilder();
    private int calls;

    Page(Intent extras) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.lormezo.vampiresurvivors", MainActivity.class.getName()).putExtras(extras);
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        // Finds the web view by the fixed id 100. This is null unless MainActivity gives its web
        // view that id.
        webView = activity.findViewById(100);
        ShadowWebView web = shadowOf(webView);
        // Runs the web view client's page-load callbacks, as if index.html had finished loading.
        web.performSuccessfulPageLoadClientCallbacks();
        JsPromptResult prompt = new JsPromptResult(result -> { });
        // Bridge mode 0: messages wait until the page polls for them.
        web.getWebChromeClient().onJsPrompt(webView, web.getLastLoadedUrl(), "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
        bridge = (ExposedJsApi) web.getJavascriptInterface("_cordovaNative");
        // Runs what setup posted to the main looper, such as the ad SDK's init callback.
        idle();
    }

    Page() throws Exception {
        this(new Intent());
    }

    /** Calls cordova.exec(ok, err, "JSBridge", action, []) and returns the call's callback id. */
    String call(String action) throws Exception {
        // Uses pre-increment, so the first call in a Page gets JSBridge1 and the second gets
        // JSBridge2.
        String callbackId = "JSBridge" + (++calls);
        String chained = bridge.exec(secret, "JSBridge", action, callbackId, "[]");
        // exec can return messages that were already waiting. They are kept here so that results
        // sent during the call are not lost.
        received.append(chained == null ? "" : chained);
        return callbackId;
    }

    /** Every message the page has got so far, once the main thread has run what was posted. */
    String received() throws Exception {
        idle();
        // Drains the queue in polling mode, so each message is appended once and the builder keeps
        // the whole history.
        String polled = bridge.retrieveJsMessages(secret, false);
        received.append(polled == null ? "" : polled);
        return received.toString();
    }

    /** Whether the page got this result (as encoded for cordova.js) on the call's callback. */
    boolean got(String callbackId, String result) throws Exception {
        // Cordova writes a message as a status such as S01, then a space, the callback id, a space
        // and the payload. For JSBridge2 with SHOWN this looks for " JSBridge2 s{"state":1}", and
        // the leading space keeps JSBridge1 from matching inside JSBridge12.
        return received().contains(" " + callbackId + " " + result);
    }

    static void idle() {
        // Runs every task that is due now. Delayed tasks wait until the looper clock reaches them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
