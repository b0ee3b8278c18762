/*
 * Binds one row of the activity list: a ConstraintLayout root holding an ImageView, a Space and
 * two TextViews. inflate inflates list_item_activity_list detached and hands it to bind. bind
 * looks up each child by ID and returns a binding only when all four are found; otherwise it
 * throws, naming the first missing ID.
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

public final class ListItemActivityListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  private ListItemActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull Space space, @NonNull TextView tvClass, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvClass = tvClass;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root; this lets bind treat it as
    // the ConstraintLayout.
    View root = inflater.inflate(R.layout.list_item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: icon, space, tvClass, tvName. They stop at the first missing
    // view, so only that ID is reported, even when several views are absent.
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

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new ListItemActivityListBinding((ConstraintLayout) rootView, ivIcon, space, tvClass,
          tvName);
    }
    // Converts the int ID held in id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
