/*
 * Binds one row of the package list: a ConstraintLayout root with an ImageView, a Space and four
 * TextViews. inflate inflates list_item_package_list detached and passes the root to bind. bind
 * resolves each child by ID in a fixed sequence and builds the binding only when all six exist. A
 * missing view ends the lookups and raises a NullPointerException that names its resource.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemPackageListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private ListItemPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull Space space, @NonNull TextView tvActivities,
      @NonNull TextView tvClass, @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvActivities = tvActivities;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, so the returned root is always the row
    // view and never the parent.
    View root = inflater.inflate(R.layout.list_item_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPackageListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable and one exit. The order is ivIcon, space,
    // tvActivities, tvClass, tvName, tvVersion, so if both tvActivities and tvVersion are absent,
    // only tvActivities is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvActivities;
      TextView tvActivities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ListItemPackageListBinding((ConstraintLayout) rootView, ivIcon, space,
          tvActivities, tvClass, tvName, tvVersion);
    }
    // id still holds the ID from the failed lookup, so the NullPointerException message names
    // exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
