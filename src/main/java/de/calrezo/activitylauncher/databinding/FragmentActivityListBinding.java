/*
 * Gives typed access to the fragment_activity_list layout, a ConstraintLayout root with one
 * RecyclerView child. inflate builds the tree and passes it to bind, and bind either finds that
 * single child or throws a NullPointerException that names its id.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActivityListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from the root, unlike the package list
   * binding where the root is itself the list.
   */
  @NonNull
  public final RecyclerView rvActivities;

  private FragmentActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivities) {
    this.rootView = rootView;
    this.rvActivities = rvActivities;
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
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is then added to it.
    View root = inflater.inflate(R.layout.fragment_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single required child, the only id that can be reported is rvActivities.
    missingId: {
      id = R.id.rvActivities;
      RecyclerView rvActivities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the
      // RecyclerView has been found.
      return new FragmentActivityListBinding((ConstraintLayout) rootView, rvActivities);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
