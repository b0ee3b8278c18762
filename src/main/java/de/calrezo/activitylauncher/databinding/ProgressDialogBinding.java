/*
 * Gives typed access to the progress_dialog layout: a LinearLayout root with one ProgressBar and
 * two TextViews. inflate inflates the layout detached and passes it to bind. bind checks progress,
 * progress_number and progress_percent in that order and returns a binding only if all three are
 * present.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressPercent;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView progressNumber, @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressNumber = progressNumber;
    this.progressPercent = progressPercent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the missing view; the code after
    // the block uses it to name that view in the exception.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, progress, progressNumber,
          progressPercent);
    }
    // For example, if progress_number is absent, the message carries the resource name of
    // R.id.progress_number. throwJavaNpe then throws, so the null return is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
