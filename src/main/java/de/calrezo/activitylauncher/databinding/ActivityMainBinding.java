/*
 * Gives typed access to the views of the activity_main layout: an ad container, a bottom
 * navigation bar, the nested content_main binding and the root layout. Callers either inflate,
 * which builds the view tree and passes it to bind, or call bind directly on a tree they already
 * have. bind looks up each required child in a fixed order and stops at the first one that is
 * absent, so a returned binding always holds every view.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances come only from bind, because the constructor is private, so each public field is
 * non-null whenever a binding exists.
 */
public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A second binding for the included content_main view; its own children are checked while this
   * binding is built.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * The same object as rootView, exposed under its layout id; it is taken from the root, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ContentMainBinding contentMain, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomNavigation = bottomNavigation;
    this.contentMain = contentMain;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that parent without adding it. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // If a child inside content_main is absent, ContentMainBinding.bind throws with that child's
      // id rather than with content_main.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, bottomNavigation,
          binding_contentMain, rootLayout);
    }
    // id holds the last id tried, which is the first one that failed. If bottom_navigation is
    // absent, the message ends in the full resource name, such as
    // de.calrezo.activitylauncher:id/bottom_navigation.
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
