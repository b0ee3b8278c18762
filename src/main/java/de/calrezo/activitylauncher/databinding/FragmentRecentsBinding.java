/*
 * Holds typed references to the views of the fragment_recents layout, so callers do not repeat ID
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind finds the
 * single RecyclerView child by ID and wraps it together with the root. A caller that already has
 * an inflated view can call bind directly.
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

public final class FragmentRecentsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecents;

  private FragmentRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecents) {
    this.rootView = rootView;
    this.rvRecents = rvRecents;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.fragment_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecentsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out of this labelled block, and the code after it turns
    // the ID into a resource name and throws a NullPointerException.
    missingId: {
      id = R.id.rvRecents;
      RecyclerView rvRecents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecents == null) {
        break missingId;
      }

      return new FragmentRecentsBinding((ConstraintLayout) rootView, rvRecents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
