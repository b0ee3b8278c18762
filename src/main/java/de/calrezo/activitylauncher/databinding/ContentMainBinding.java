/*
 * Gives typed access to the views of the content_main layout, whose root is a CoordinatorLayout.
 * They are an app bar, a toolbar, a fragment container, a search container, a text input and its
 * layout, and a circular progress indicator. ActivityMainBinding also builds one of these by
 * passing its included content_main view to bind, so a failure here surfaces while binding the
 * main activity. bind checks seven children in a fixed order and throws on the first one that is
 * missing.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is set once in the constructor and is final, so a binding always points at the views
 * found when it was bound.
 */
public final class ContentMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A FragmentContainerView; the code here only finds and stores it.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * A CircularProgressIndicator field, looked up by its own id like every other child.
   */
  @NonNull
  public final CircularProgressIndicator pbSearch;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * tiSearch and tilSearch are separate lookups, each by its own id; nothing here checks how the
   * two relate in the tree.
   */
  @NonNull
  public final TextInputEditText tiSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Seven of the eight arguments have different types, so a reordered call fails to compile.
   * tiSearch and tilSearch differ in type as well.
   */
  private ContentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FragmentContainerView navHostFragmentContentMain,
      @NonNull CircularProgressIndicator pbSearch, @NonNull FrameLayout searchContainer,
      @NonNull TextInputEditText tiSearch, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.pbSearch = pbSearch;
    this.searchContainer = searchContainer;
    this.tiSearch = tiSearch;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order appBar, nav_host_fragment_content_main, pbSearch, searchContainer,
    // tiSearch, tilSearch, toolbar. For example, if both pbSearch and toolbar are absent, the
    // message names pbSearch, because the block is left at the first null.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      CircularProgressIndicator pbSearch = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tiSearch;
      TextInputEditText tiSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiSearch == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ContentMainBinding((CoordinatorLayout) rootView, appBar,
          navHostFragmentContentMain, pbSearch, searchContainer, tiSearch, tilSearch, toolbar);
    }
    // getResourceName turns the failing int id into a readable name, such as
    // de.calrezo.activitylauncher:id/tiSearch, for the exception message.
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
