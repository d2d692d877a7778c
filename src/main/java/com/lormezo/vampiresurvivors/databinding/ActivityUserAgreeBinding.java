/*
 * Binds the activity_user_agree layout, which has the same shape as the privacy screen: a delete
 * icon, a title and a description, under a `LinearLayout` root. `inflate` creates the tree, adds
 * it to `parent` only when `attachToParent` is true, and hands the root to `bind`. `bind` checks
 * the three IDs one after another and throws `NullPointerException` naming the first missing
 * resource. On success the views are kept in final public fields for the caller to fill and wire
 * up.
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

public final class ActivityUserAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserAgreeDelete;

  @NonNull
  public final TextView tvUserAgreeDesc;

  @NonNull
  public final TextView tvUserAgreeTitle;

  private ActivityUserAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserAgreeDelete, @NonNull TextView tvUserAgreeDesc,
      @NonNull TextView tvUserAgreeTitle) {
    this.rootView = rootView;
    this.ivUserAgreeDelete = ivUserAgreeDelete;
    this.tvUserAgreeDesc = tvUserAgreeDesc;
    this.tvUserAgreeTitle = tvUserAgreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The returned root is detached and
    // carries no parent-derived `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` true with a null parent fails at `addView`, so callers that attach must
    // pass a container.
    View root = inflater.inflate(R.layout.activity_user_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreeBinding bind(@NonNull View rootView) {
    // The delete icon is resolved first, then the description, then the title. The exception
    // message comes from `getResourceName`, which turns the numeric ID back into its resource
    // name.
    int id_iv_user_agree_delete = R.id.iv_user_agree_delete;
    ImageView ivUserAgreeDelete = rootView.findViewById(id_iv_user_agree_delete);
    if (ivUserAgreeDelete == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_user_agree_delete));
    }

    int id_tv_user_agree_desc = R.id.tv_user_agree_desc;
    TextView tvUserAgreeDesc = rootView.findViewById(id_tv_user_agree_desc);
    if (tvUserAgreeDesc == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_user_agree_desc));
    }

    int id_tv_user_agree_title = R.id.tv_user_agree_title;
    TextView tvUserAgreeTitle = rootView.findViewById(id_tv_user_agree_title);
    if (tvUserAgreeTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_user_agree_title));
    }

    // The cast requires the layout's root element to be a `LinearLayout`, or it throws
    // `ClassCastException`.
    return new ActivityUserAgreeBinding((LinearLayout) rootView, ivUserAgreeDelete, tvUserAgreeDesc,
        tvUserAgreeTitle);
  }
}
