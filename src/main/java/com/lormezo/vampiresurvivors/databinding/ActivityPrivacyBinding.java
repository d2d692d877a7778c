/*
 * Gives typed access to the activity_privacy layout: a delete icon plus a title and a description
 * text. Each `inflate` overload builds the view tree without attaching it, adds it to the parent
 * only on request, and then calls `bind`. `bind` resolves each required ID in turn and throws on
 * the first one that is absent. A binding therefore exists only when all three views were found,
 * and its fields never change after that.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPrivacyDesc;

  @NonNull
  public final TextView tvPrivacyTitle;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvPrivacyDesc, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvPrivacyDesc = tvPrivacyDesc;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into
    // `LayoutParams` until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while keeping attach false lets the parent build matching
    // `LayoutParams` from the XML, and still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: delete icon, then description, then title. A layout missing
    // several of these IDs reports only the first one in that order.
    int id_iv_delete = R.id.iv_delete;
    ImageView ivDelete = rootView.findViewById(id_iv_delete);
    if (ivDelete == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_delete));
    }

    int id_tv_privacy_desc = R.id.tv_privacy_desc;
    TextView tvPrivacyDesc = rootView.findViewById(id_tv_privacy_desc);
    if (tvPrivacyDesc == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_privacy_desc));
    }

    int id_tv_privacy_title = R.id.tv_privacy_title;
    TextView tvPrivacyTitle = rootView.findViewById(id_tv_privacy_title);
    if (tvPrivacyTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_privacy_title));
    }

    // The cast assumes the root element is a `LinearLayout`. A different root type throws
    // `ClassCastException` here.
    return new ActivityPrivacyBinding((LinearLayout) rootView, ivDelete, tvPrivacyDesc,
        tvPrivacyTitle);
  }
}
