/*
 * Wraps the activity_main layout in an object with typed view fields. `inflate` builds the view
 * tree from the layout resource and passes its root to `bind`, which looks up the one required
 * child by ID and stores the results in final fields. The root layout is exposed twice, through
 * `getRoot` and as `adMain`. Callers can therefore add ad views directly onto the top-level
 * layout, while `mainContent` holds the page itself.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMain;

  @NonNull
  public final RelativeLayout mainContent;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adMain,
      @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.adMain = adMain;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, means the method returns
    // the layout's own root and not the parent. When `attachToParent` is true, `parent` must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the ad container
    RelativeLayout adMain = (RelativeLayout) rootView;

    int id_main_content = R.id.main_content;
    // `findViewById` searches the root and all its descendants. If `main_content` is missing,
    // binding fails at once with the resource name in the message, rather than leaving a null
    // field to fail later.
    RelativeLayout mainContent = rootView.findViewById(id_main_content);
    if (mainContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_main_content));
    }

    // Both casts assume the layout's root element is a `RelativeLayout`. Any other root type
    // throws `ClassCastException` here.
    return new ActivityMainBinding((RelativeLayout) rootView, adMain, mainContent);
  }
}
