/*
 * Binds the activity_splash layout, whose only named child is a `FrameLayout` used as the
 * container for the splash ad view. `inflate` builds the tree, attaches it only if asked, and
 * passes the root to `bind`. `bind` resolves `container_splash_ad_view` and fails fast with the
 * resource name if it is absent.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSplashAdView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerSplashAdView) {
    this.rootView = rootView;
    this.containerSplashAdView = containerSplashAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form inflates the tree detached. The caller must add `getRoot()` to a window
    // or container before anything is visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id_container_splash_ad_view = R.id.container_splash_ad_view;
    // Only the container is required. The binding is created only after this lookup succeeds, so
    // the field is never null.
    FrameLayout containerSplashAdView = rootView.findViewById(id_container_splash_ad_view);
    if (containerSplashAdView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id_container_splash_ad_view));
    }

    // Assumes the root element is a `FrameLayout`. Another root type throws `ClassCastException`.
    return new ActivitySplashBinding((FrameLayout) rootView, containerSplashAdView);
  }
}
