/*
 * Full-screen splash ad screen opened by MainActivity.showSplashAd. onCreate calls showSplashAd,
 * which turns off force-dark and, from Android 6.0, asks for missing permissions before
 * fetchSplashAd loads the ad into container_splash_ad_view. When the needed permission is refused,
 * it goes straight to MainActivity. onPause and onResume together send the user to MainActivity
 * when they come back after leaving. The static fields expose the current instance and ad, and
 * onDestroy clears both.
 */
package com.lormezo.vampiresurvivors;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.lormezo.vivo.MySplashAd;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
    public static SplashActivity MySplashActivity;
    public static MySplashAd mySplashAd;
    // 申请的权限列表
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Set by every pause and read by onResume; onRequestPermissionsResult clears it for the pause
     * that the permission prompt causes.
     */
    private boolean isForceMain = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MySplashActivity = this;

        showSplashAd();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 权限被拒绝时广告可能尚未创建
        if (mySplashAd != null) {
            mySplashAd.myUnifiedVivoSplashAd.destroy();
            mySplashAd = null;
        }
        MySplashActivity = null;
    }

    public void showSplashAd() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            ViewGroup vg = this.getWindow().getDecorView().findViewById(android.R.id.content);
            // From Android Q on, stops the system's forced dark mode from recolouring this
            // screen's content.
            vg.setForceDarkAllowed(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            checkAndRequestPermissions();
        } else {
            fetchSplashAd();
        }
    }

    public void fetchSplashAd(){
        // Needs the layout set in onCreate. The ad is kept in the static field so that onDestroy
        // can destroy it.
        mySplashAd = new MySplashAd(this, findViewById(R.id.container_splash_ad_view));
        mySplashAd.myUnifiedVivoSplashAd.loadAd();
    }

    /**
     * fetchSplashAd()
     * 6.0动态权限申请
     */
    private void checkAndRequestPermissions() {
        // Phone state is only asked for below Android Q; storage and fine location are asked for
        // on every version from 6.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing, the ad loads at once; otherwise loading waits for
        // onRequestPermissionsResult.
        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAd();
        } else {
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // The prompt paused this screen; that pause is no leave, so the resume after it stays.
            isForceMain = false;
            if (hasNecessaryPMSGranted()) {
                fetchSplashAd();
            } else {
                goMainActivity();
            }
        }
    }

    /**
     * Starts MainActivity and finishes the splash, so Back from MainActivity does not return here.
     */
    public void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only phone state decides. From Q it is never asked for, so this is true there, and refused
     * storage or location still lets the ad load.
     */
    private boolean hasNecessaryPMSGranted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBackPressed() {
        // 开屏页不能按返回键
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A return after a pause, such as after leaving for another screen, skips the rest of the
        // splash and goes to the main screen. The permission prompt's pause does not count.
        if (isForceMain) {
            goMainActivity();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }



}
