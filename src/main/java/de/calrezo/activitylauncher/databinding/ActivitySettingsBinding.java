/*
 * Gives typed access to the views of the activity_settings layout: an app bar, a settings
 * container and a toolbar, all under a RelativeLayout root. inflate builds the tree and passes it
 * to bind, or callers bind an existing tree themselves. bind looks up the three children in order
 * and throws for the first one it cannot find.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout settingsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only path that creates a binding, and each field has already been
   * checked for null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout settingsContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. The root is added to the parent only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is appBar, settings_container, then toolbar. If both appBar and toolbar are
    // missing, only appBar is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.settings_container;
      FrameLayout settingsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivitySettingsBinding((RelativeLayout) rootView, appBar, settingsContainer,
          toolbar);
    }
    // throwJavaNpe throws a NullPointerException carrying this message, so the return below is
    // never reached.
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
