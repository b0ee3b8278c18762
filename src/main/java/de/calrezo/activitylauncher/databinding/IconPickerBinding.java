/*
 * Gives typed access to the icon_picker layout: a LinearLayout root holding a GridView and a
 * ProgressBar. inflate inflates the layout detached and passes it to bind. bind looks up both
 * children by ID and builds the binding only when every lookup succeeds.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class IconPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvIcons;

  @NonNull
  public final ProgressBar progressCircular;

  private IconPickerBinding(@NonNull LinearLayout rootView, @NonNull GridView gvIcons,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.gvIcons = gvIcons;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself; the parent is added to
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconPickerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup breaks out of the block it
    // still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.gvIcons;
      GridView gvIcons = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvIcons == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      return new IconPickerBinding((LinearLayout) rootView, gvIcons, progressCircular);
    }
    // Turns the missing numeric ID into its resource name for the message; for example, a missing
    // progress bar is reported by the name of R.id.progress_circular. Intrinsics.throwJavaNpe then
    // throws a NullPointerException, so the return below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
