/*
 * Wraps the fragment_package_list layout, whose root view is itself a RecyclerView, so no child
 * lookup is done. inflate builds the tree and calls bind, which casts the root and stores it
 * twice: once as the root and once as the named list field.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPackageListBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so any change made through either field shows in the other.
   */
  @NonNull
  public final RecyclerView rvPackages;

  private FragmentPackageListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPackages) {
    this.rootView = rootView;
    this.rvPackages = rvPackages;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageListBinding bind(@NonNull View rootView) {
    // No child id is looked up here. The only check is on the root reference, passed to throwJavaNpe by
    // parameter name.
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }
    // The root must be a RecyclerView; any other view type throws ClassCastException here rather
    // than a NullPointerException.
    RecyclerView rvPackages = (RecyclerView) rootView;

    return new FragmentPackageListBinding((RecyclerView) rootView, rvPackages);
  }
}
