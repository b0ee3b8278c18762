/*
 * Gives typed access to the fragment_favorites layout, a LinearLayout root holding one
 * RecyclerView. inflate builds the tree and calls bind, and bind either finds the list by id and
 * returns a binding or throws a NullPointerException naming the missing id.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFavoritesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, not the root itself, so it is never the same object as
   * rootView.
   */
  @NonNull
  public final RecyclerView rvFavorites;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFavorites) {
    this.rootView = rootView;
    this.rvFavorites = rvFavorites;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // rvFavorites is the only lookup, so it is the only id the error message can name.
    missingId: {
      id = R.id.rvFavorites;
      RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even though the
      // list was found.
      return new FragmentFavoritesBinding((LinearLayout) rootView, rvFavorites);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
