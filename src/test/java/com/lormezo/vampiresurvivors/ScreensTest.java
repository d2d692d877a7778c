/*
 * Covers the screens around the bridge. These are the consent dialog with its two links, consent
 * that lasts across a restart, refusal that kills the process, the privacy page opened from the
 * bridge, the back-press confirmation, and every view binding finding its views. The helpers press
 * back as a key down and key up pair and idle the looper afterwards. They also build the started
 * page from its intent, check its title and text, and click its close image.
 */
package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lormezo.vampiresurvivors.databinding.ActivityMainBinding;
import com.lormezo.vampiresurvivors.databinding.ActivityPrivacyBinding;
import com.lormezo.vampiresurvivors.databinding.ActivitySplashBinding;
import com.lormezo.vampiresurvivors.databinding.ActivityUserAgreeBinding;
import com.lormezo.vampiresurvivors.databinding.DialogPrivacyShowBinding;
import com.lormezo.vivo.PrivacyActivity;
import com.lormezo.vivo.UserAgreeActivity;
import com.lormezo.vivo.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void consentDialogLinksBothPagesAndAgreementSurvivesARestart() throws Exception {
        Page page = new Page();
        page.call("ShowADSplash");
        // Backing out of the dialog must not store consent, so the next ShowADSplash shows the
        // dialog again.
        ShadowDialog.getLatestDialog().onBackPressed();
        page.call("ShowADSplash");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(page.activity.getString(R.string.text_privacy_title), text(dialog, R.id.tv_title));
        // The app name is written inside 【】 brackets in the dialog's body.
        assertTrue(text(dialog, R.id.tv_content).contains("【" + page.activity.getString(R.string.app_name) + "】"));

        TextView line = dialog.findViewById(R.id.tv_button);
        Spanned spanned = (Spanned) line.getText();
        // The spans come back in text order, so the user agreement link comes first and the
        // privacy link second.
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(spans[1]), spanned.getSpanEnd(spans[1])).toString());
        // A click on each span must start the matching page from the main activity.
        spans[0].onClick(line);
        assertPageShowsAndCloses(shadowOf(page.activity).getNextStartedActivity(), UserAgreeActivity.class,
                R.id.tv_user_agree_title, R.string.user_agree_title, R.id.tv_user_agree_desc, R.id.iv_user_agree_delete);
        spans[1].onClick(line);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(page.activity).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing closes the dialog and stores privacy_key as true.
        assertFalse(dialog.isShowing());
        assertTrue(new SPUtils(page.activity).getBoolean("privacy_key", false));
        // recreate keeps the preferences file, so the restarted activity must skip the dialog and
        // open the splash directly.
        page.controller.recreate();
        MainActivity restarted = page.controller.get();
        restarted.showSplashAd();
        assertEquals(SplashActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());

        restarted.showPrivacyDialog();
        // Disagreeing kills the app's own process, which Robolectric records instead of carrying
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void privacyPageOpensFromTheBridge() throws Exception {
        Page page = new Page();
        page.call("ShowPrivacy");
        assertPageShowsAndCloses(shadowOf(page.activity).getNextStartedActivity(), PrivacyActivity.class,
                R.id.tv_privacy_title, R.string.privacy_title, R.id.tv_privacy_desc, R.id.iv_delete);
    }

    @Test
    public void backAsksOnceAndOnlyConfirmFinishes() throws Exception {
        MainActivity activity = new Page().activity;
        pressBack(activity);
        // The first back press opens exactly one confirmation dialog instead of finishing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Page.idle();
        assertFalse(activity.isFinishing());

        pressBack(activity);
        // A second back press opens a fresh dialog, so the count of shown dialogs goes from 1 to
        // 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Page.idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Inflates every layout through its generated binding, so a view whose id is renamed or
     * missing fails here instead of on a screen.
     */
    @Test
    public void everyBindingFindsTheViewsItNames() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertEquals(R.id.main_content, main.mainContent.getId());
        assertNotNull(ActivitySplashBinding.inflate(inflater).containerSplashAdView);
        ActivityPrivacyBinding privacy = ActivityPrivacyBinding.inflate(inflater);
        // The close images must have a drawable, or there would be nothing visible to tap.
        assertNotNull(privacy.ivDelete.getDrawable());
        assertNotNull(privacy.tvPrivacyTitle);
        assertNotNull(privacy.tvPrivacyDesc);
        ActivityUserAgreeBinding agree = ActivityUserAgreeBinding.inflate(inflater);
        assertNotNull(agree.ivUserAgreeDelete.getDrawable());
        assertNotNull(agree.tvUserAgreeTitle);
        assertNotNull(agree.tvUserAgreeDesc);
        DialogPrivacyShowBinding dialog = DialogPrivacyShowBinding.inflate(inflater);
        assertNotNull(dialog.btnAgree.getText());
        assertNotNull(dialog.llBtnBottom);
        assertNotNull(dialog.tvButton);
        assertNotNull(dialog.tvContent);
        assertNotNull(dialog.tvDisagree);
        assertNotNull(dialog.tvTitle);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void pressBack(Activity activity) {
        // Back is sent as both key down and key up, because the activity acts on the key up that
        // follows a key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Page.idle();
    }

    /** The page that was asked for shows its title and text, and its close image finishes it. */
    private static void assertPageShowsAndCloses(Intent intent, Class<? extends Activity> type, int titleId,
                                                 int title, int descId, int closeId) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(screen.getString(title), ((TextView) screen.findViewById(titleId)).getText().toString());
        // Only checks that the text is not empty, not what it says.
        assertFalse(((TextView) screen.findViewById(descId)).getText().toString().isEmpty());
        screen.findViewById(closeId).performClick();
        assertTrue(screen.isFinishing());
    }
}
