/*
 * Places the Cordova web view when the activity builds its views: inside myLayout if a subclass
 * set it first, otherwise as the whole content. It then applies the optional BackgroundColor
 * preference and gives the view focus.
 */
package com.lormezo.cordova.activity;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.apache.cordova.CordovaActivity;

public class MyCordovaActivity extends CordovaActivity {
    public RelativeLayout myLayout;

    @Override
    protected void createViews() {
        appView.getView().setId(100);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (myLayout != null) {
            myLayout.addView(appView.getView());
        } else {
            this.setContentView(appView.getView());
        }

        // A value that cannot be read as a number throws NumberFormatException, which is logged;
        // the view then keeps its default background.
        if (preferences.contains("BackgroundColor")) {
            try {
                int bgColor = preferences.getInteger("BackgroundColor", Color.BLACK);
                // Background of activity:
                appView.getView().setBackgroundColor(bgColor);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        appView.getView().requestFocusFromTouch();
    }

}
