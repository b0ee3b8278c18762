/*
 * Gives typed access to the views of the dialog_pro_options layout: two buttons, a title text
 * view, and the ConstraintLayout root, which is also exposed as a field. Callers inflate the
 * layout or bind an existing tree. bind finds the three children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class DialogProOptionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGithub;

  @NonNull
  public final Button btnPro;

  /**
   * The root view itself under its layout id. It is never looked up, so it cannot be the reported
   * missing view.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView titleDialogSupport;

  private DialogProOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGithub,
      @NonNull Button btnPro, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView titleDialogSupport) {
    this.rootView = rootView;
    this.btnGithub = btnGithub;
    this.btnPro = btnPro;
    this.dialogLayout = dialogLayout;
    this.titleDialogSupport = titleDialogSupport;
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
  public static DialogProOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params. Only when
    // attachToParent is true is the root added, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pro_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of checks is btn_github, btn_pro, then title_dialog_support. If all three are
    // missing, only btn_github appears in the message.
    missingId: {
      id = R.id.btn_github;
      Button btnGithub = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGithub == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      Button btnPro = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      // The cast runs after both buttons are found but before the title lookup. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, even if the title is also
      // missing.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.title_dialog_support;
      TextView titleDialogSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDialogSupport == null) {
        break missingId;
      }

      // btnGithub and btnPro share the type Button, so swapping these two arguments would still
      // compile and silently bind each field to the other view.
      return new DialogProOptionsBinding((ConstraintLayout) rootView, btnGithub, btnPro,
          dialogLayout, titleDialogSupport);
    }
    // The thrown message carries the resource name of the id stored last, which is the one whose
    // lookup returned null.
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
