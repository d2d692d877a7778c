/*
 * Main game screen: a Cordova web view hosted in a layout, plus the ad SDK setup, the privacy
 * consent dialog and an exit prompt. onCreate publishes the instance in the static myMainActivity
 * and sets myLayout before loadUrl, so the web view lands inside that layout. It then starts the
 * SDKs and creates the ad helpers that JSBridge reaches through the static field. showSplashAd
 * only opens the splash screen once a stored privacy flag is set, and only the dialog's agree
 * button sets it. The Back key is routed to VivoUnionSDK.exit, and the activity finishes only when
 * the user confirms there.
 */
package com.lormezo.vampiresurvivors;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.lormezo.cordova.activity.MyCordovaActivity;
import com.lormezo.vivo.MyBannerAd;
import com.lormezo.vivo.MyInterstitialAd;
import com.lormezo.vivo.MyInterstitialVideoAd;
import com.lormezo.vivo.MyRewardVideoAd;
import com.lormezo.vivo.PrivacyActivity;
import com.lormezo.vivo.UserAgreeActivity;
import com.lormezo.vivo.util.SettingSp;
import com.lormezo.vivo.utils.SPUtils;
import com.lormezo.vivo.widget.MyClickSpan;

public class MainActivity extends MyCordovaActivity {
    /**
     * Set in onCreate and never cleared. JSBridge reads it for every action, so it points at the
     * most recently created instance.
     */
    public static MainActivity myMainActivity;
    public MyBannerAd myBannerAd;
    public MyInterstitialAd myInterstitialAd;
    public MyInterstitialVideoAd myInterstitialVideoAd;
    public MyRewardVideoAd myRewardVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myMainActivity = this;
        setContentView(R.layout.activity_main);
        // Must be set before loadUrl: loadUrl builds the web view on first use, and createViews in
        // MyCordovaActivity adds it to myLayout only when this field is not null.
        myLayout = findViewById(R.id.main_content);

        Bundle ep = getIntent().getExtras();
        // When the launch intent asks to start in the background, the task is sent back right
        // away, but the loading and setup below still run.
        if (ep != null && ep.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        loadUrl(this.launchUrl);
        initVivoSdk();
        // The ad helpers are created after initVivoSdk has been called, and the banner helper is
        // also given myLayout.
        myBannerAd = new MyBannerAd(this, myLayout);
        myInterstitialAd = new MyInterstitialAd(this);
        myInterstitialVideoAd = new MyInterstitialVideoAd(this);
        myRewardVideoAd = new MyRewardVideoAd(this);
    }


    /**
     * 初始化广告SDK和统计SDk
     */
    void initVivoSdk() {
        //setMediaID()的参数是个正常的mediaid
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId(SettingSp.getInstance().getStringValue("YOUR_MEDIA_ID", "YOUR_MEDIA_ID"))
                .setCustomController(new VCustomController() {
                    // Each answer below comes from SettingSp. When nothing is stored, the defaults
                    // allow location, phone state, wifi state and external writes.
                    @Override
                    public boolean isCanUseLocation() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        // Longitude and latitude are read as strings and parsed. A missing setting
                        // uses the default string, and any parse error makes this return null
                        // instead of a location.
                        try {
                            return new VLocation(
                                    Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35")),
                                    Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35")));
                        } catch (Exception ignored) {
                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
                    }

                    @Override
                    public String getImei() {
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
                    }
                })
                .build();

        // Success and failure are only logged; nothing here retries or stops onCreate from
        // creating the ad helpers.
        VivoAdManager.getInstance().init(myMainActivity.getApplication(), vAdConfig, new VInitCallback() {

            /**
             * 成功回调
             */
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            /**
             * 失败回调
             *
             * @param adError 错误详情
             */
            @Override
            public void failed(VivoAdError adError) {
                // TODO 广告SDK初始化失败，请排查原因
                Log.e("SDKInit", "failed: " + adError.toString());
            }

        });
        /**
        * 屏幕等内边距
        */
        VivoAdManager.getInstance().repairNavigationBar(false);
        // Sets up the union SDK that onKeyDown, onBackPressed and dispatchKeyEvent use for the
        // exit prompt.
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
    }

    /**
     * Reads privacy_key from SPUtils, defaulting to false. Without consent it opens the privacy
     * dialog and returns. Agreeing there only stores the flag, so the splash screen opens on the
     * next call, not this one.
     */
    public void showSplashAd() {
        SPUtils spUtils = new SPUtils(this);
        Boolean issetprivacy = spUtils.getBoolean("privacy_key", false);
        if (!issetprivacy) {
            showPrivacyDialog();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, SplashActivity.class);
        startActivity(intent);
    }

    /**
     * Opens PrivacyActivity with no extras; this does not need stored consent.
     */
    public void showPrivacy() {
        Intent privacyActivity = new Intent(this, PrivacyActivity.class);
        startActivity(privacyActivity);
    }

    /**
     * Kept across calls so that a dialog still on screen is not shown twice. The agree button
     * dismisses whichever dialog this field holds at the moment of the click.
     */
    private Dialog dialog;

    /**
     * 显示privacy提示并处理
     */
    public void showPrivacyDialog() {
        //show出一个全屏的dialog
        Log.d(TAG, "showPrivacyDialog: 显示dialog");
        // Inflated anew on each call, and the fields mTextView, mBtnAgree and mTvDisAgree are
        // repointed to this new view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.text_privacy_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        mTextView = dialogView.findViewById(R.id.tv_button);
        mBtnAgree = dialogView.findViewById(R.id.btn_agree);
        mTvDisAgree = dialogView.findViewById(R.id.tv_disagree);

        // Agreeing stores privacy_key as true, which later lets showSplashAd open the splash
        // screen, then closes the dialog without opening anything else.
        mBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils spUtils = new SPUtils(MainActivity.this);
                spUtils.putBoolean("privacy_key", true);
                dialog.dismiss();
            }
        });

        // Disagreeing ends the whole app process through closeAPP.
        mTvDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAPP();
            }
        });
        String privacyContent = "为了向您展示您感兴趣的广告，【" +getResources().getString(R.string.app_name) + "】" +
                "将收集和处理您的以下信息，并仅在上述的目的范围内分享各第三方广告服务平台： \n" +
                "\n" +
                "1）设备及使用信息：设备标识符、操作系统的设置信息、设备的硬件信息、应用的基本信息及使用信息、网络信息、运营商信息、账号信息。 \n" +
                "\n" +
                "2）广告互动信息：对广告的浏览、点击、关闭和播放信息。打开和关闭应用的时间、应用使用频率、应用错误日志。 \n" +
                "\n" +
                "我们在广告服务下收集和产生的个人信息，将存储在中华人民共和国境内，您的个人信息将被保留2年。";

        tvContent.setText(privacyContent);
        // A dialog still on screen is reused; one that was closed, e.g. with Back, is built again
        // around the view just inflated.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.FullDialogScreenTheme)).setView(dialogView).show();
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //dialog 宽高占屏幕紫的 4/5和1/2
        params.width = outMetrics.widthPixels * 4 / 5;
        // Sizes are integer pixels, multiplied before dividing: a 1080 x 2340 screen gives 864 x
        // 1170.
        params.height = outMetrics.heightPixels * 1 / 2;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it, so it only goes away through the agree
        // button, disagree or Back.
        dialog.setCanceledOnTouchOutside(false);
        // 实现全屏
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From Android P, content may extend into the display cutout area and lays out full screen
        // behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Applies the size params once more after the cutout changes.
        dialog.getWindow().setAttributes(params);
        // 弹框centerY
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Span offsets count characters in this text: 28 to 34 covers 《用户协议》 and 35 to 41 covers
        // 《隐私政策》, with the end excluded, so editing the sentence needs new offsets.
        SpannableString spannableString = new SpannableString("点击“同意并继续”，即表示您同意上述内容并确认您已经阅读《用户协议》和《隐私政策》。");
        MyClickSpan clickableAgreeSpan = new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent userIntent = new Intent(MainActivity.this, UserAgreeActivity.class);
                startActivity(userIntent);
            }
        };
        spannableString.setSpan(clickableAgreeSpan, 28, 34, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        MyClickSpan clickableAgreeSpan1 = new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent userIntent = new Intent(MainActivity.this, PrivacyActivity.class);
                startActivity(userIntent);
            }
        };
        spannableString.setSpan(clickableAgreeSpan1, 35, 41, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mTextView.setText(spannableString);
        mTextView.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what makes the two spans clickable; the transparent highlight
        // hides the press colour.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 退出应用
     */
    public void closeAPP() {
        // Kills the app's own process directly, so neither finish nor onDestroy runs for any
        // activity.
        int pid = android.os.Process.myPid();
        //该方法只能结束调用者的进程
        android.os.Process.killProcess(pid);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        //监听退出事件
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Back opens the union SDK's exit prompt. Cancel does nothing, and confirm finishes
            // this activity.
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitCancel() {//此处为取消不退出的回调。
                }
                @Override
                public void onExitConfirm() {
                    finish();
                }//此处为确定退出，游戏可以在这里进行清理、保存等操作。

            });
            return true;//必须返回true屏蔽掉默认的点击事件。
        }
        else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the same prompt as the Back key. The default back handling is not called, so the
        // activity does not close here without confirmation.
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitCancel() {//此处为取消不退出的回调。
            }
            @Override
            public void onExitConfirm() {
                finish();
            }//此处为确定退出，游戏可以在这里进行清理、保存等操作。

        });
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts only to ACTION_DOWN so that one press, which also sends ACTION_UP, opens the exit
        // prompt once here. The down event is consumed, so onKeyDown does not open a second one;
        // other keys and the up event still go on to the default dispatch.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //此处不可再自己写finish()否则会直接退出了。
            VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {

                @Override
                public void onExitCancel() {
                    //实际上什么都不用做。
                }

                @Override
                public void onExitConfirm() {
                    finish();
                    //此处为确定退出，游戏可以在这里进行清理、保存等操作。
                }
            }) ;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * These point into the most recently inflated privacy dialog view; they are set in
     * showPrivacyDialog and used only there.
     */
    private TextView mTextView;
    private Button mBtnAgree;
    private TextView mTvDisAgree;
}
