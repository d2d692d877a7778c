/*
 * Binds the dialog_privacy_show layout: an agree `Button`, a `LinearLayout` holding the bottom
 * buttons, and four `TextView`s for title, content, a disagree action and a further button label.
 * `inflate` builds the tree detached, optionally adds it to a parent, and passes the root to
 * `bind`. `bind` resolves all six IDs in a fixed order and stops with a `NullPointerException` at
 * the first one missing, so no partly filled binding is ever returned. Dialog code reads the
 * public final fields to set text and click handlers.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

/**
 * Every field is final and checked non-null during `bind`, so an instance always refers to one
 * complete view tree.
 */
public final class DialogPrivacyShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull LinearLayout llBtnBottom, @NonNull TextView tvButton, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.llBtnBottom = llBtnBottom;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree detached. A dialog usually takes it through
    // `setContentView` or an equivalent call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against `parent` but not attached, so the returned root stays the dialog layout
    // itself.
    View root = inflater.inflate(R.layout.dialog_privacy_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyShowBinding bind(@NonNull View rootView) {
    // Order of checks: agree button, bottom row, button label, content, disagree, title. The error
    // names the first absent ID in that order.
    int id_btn_agree = R.id.btn_agree;
    Button btnAgree = rootView.findViewById(id_btn_agree);
    if (btnAgree == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_btn_agree));
    }

    // The bottom row is bound as well as the buttons inside it, so callers can hide or show the
    // whole row at once.
    int id_ll_btn_bottom = R.id.ll_btn_bottom;
    LinearLayout llBtnBottom = rootView.findViewById(id_ll_btn_bottom);
    if (llBtnBottom == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_ll_btn_bottom));
    }

    int id_tv_button = R.id.tv_button;
    TextView tvButton = rootView.findViewById(id_tv_button);
    if (tvButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_button));
    }

    int id_tv_content = R.id.tv_content;
    TextView tvContent = rootView.findViewById(id_tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_content));
    }

    // `tvDisagree` is a `TextView`, not a `Button`. A click handler for it must be set on the
    // `TextView` directly.
    int id_tv_disagree = R.id.tv_disagree;
    TextView tvDisagree = rootView.findViewById(id_tv_disagree);
    if (tvDisagree == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_disagree));
    }

    int id_tv_title = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id_tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_title));
    }

    // The root element must be a `LinearLayout`, otherwise the cast throws `ClassCastException`.
    return new DialogPrivacyShowBinding((LinearLayout) rootView, btnAgree, llBtnBottom, tvButton,
        tvContent, tvDisagree, tvTitle);
  }
}
