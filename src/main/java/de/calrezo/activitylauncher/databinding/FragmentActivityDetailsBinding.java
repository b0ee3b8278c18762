/*
 * Gives typed access to the fifteen child views of the fragment_activity_details layout, under a
 * NestedScrollView root. They are six buttons, one image button, four TextInputEditText fields and
 * four TextInputLayout fields. Callers either inflate the layout, which then calls bind, or bind
 * an existing tree. bind finds every child by id in the same order as the constructor parameters.
 * It either returns a complete binding or throws on the first id it cannot find, so a caller never
 * sees a partly filled binding.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are final and set only by the private constructor, so their values never change after
 * bind returns.
 */
public final class FragmentActivityDetailsBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six Button fields share one type, so the compiler cannot tell them apart; the id each one
   * is found by decides which field it lands in.
   */
  @NonNull
  public final Button btCreateShortcut;

  @NonNull
  public final Button btCreateShortcutAsRoot;

  @NonNull
  public final Button btFavorite;

  @NonNull
  public final Button btLaunch;

  @NonNull
  public final Button btLaunchAsRoot;

  @NonNull
  public final Button btShareShortcut;

  /**
   * The only ImageButton in this binding, looked up between the buttons and the text inputs.
   */
  @NonNull
  public final ImageButton ibIconPicker;

  /**
   * Each of the four TextInputEditText fields has a TextInputLayout field with the same suffix
   * below. The two are found separately by their own ids, so either one can be the view reported
   * as missing.
   */
  @NonNull
  public final TextInputEditText tiClass;

  @NonNull
  public final TextInputEditText tiIcon;

  @NonNull
  public final TextInputEditText tiName;

  @NonNull
  public final TextInputEditText tiPackage;

  @NonNull
  public final TextInputLayout tilClass;

  @NonNull
  public final TextInputLayout tilIcon;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPackage;

  /**
   * The parameters come in runs of one type: six Buttons, then four TextInputEditText, then four
   * TextInputLayout. Swapping two arguments within a run compiles without error but binds the
   * wrong view to a field, so the order here must match the call in bind.
   */
  private FragmentActivityDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btCreateShortcut, @NonNull Button btCreateShortcutAsRoot,
      @NonNull Button btFavorite, @NonNull Button btLaunch, @NonNull Button btLaunchAsRoot,
      @NonNull Button btShareShortcut, @NonNull ImageButton ibIconPicker,
      @NonNull TextInputEditText tiClass, @NonNull TextInputEditText tiIcon,
      @NonNull TextInputEditText tiName, @NonNull TextInputEditText tiPackage,
      @NonNull TextInputLayout tilClass, @NonNull TextInputLayout tilIcon,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPackage) {
    this.rootView = rootView;
    this.btCreateShortcut = btCreateShortcut;
    this.btCreateShortcutAsRoot = btCreateShortcutAsRoot;
    this.btFavorite = btFavorite;
    this.btLaunch = btLaunch;
    this.btLaunchAsRoot = btLaunchAsRoot;
    this.btShareShortcut = btShareShortcut;
    this.ibIconPicker = ibIconPicker;
    this.tiClass = tiClass;
    this.tiIcon = tiIcon;
    this.tiName = tiName;
    this.tiPackage = tiPackage;
    this.tilClass = tilClass;
    this.tilIcon = tilIcon;
    this.tilName = tilName;
    this.tilPackage = tilPackage;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params unless attachToParent is true, in which case
    // the root is added to it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in the order written. For example, with tiIcon and tilName both absent,
    // the block exits at tiIcon and that name is reported; tilName is never looked up.
    missingId: {
      id = R.id.btCreateShortcut;
      Button btCreateShortcut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCreateShortcut == null) {
        break missingId;
      }

      id = R.id.btCreateShortcutAsRoot;
      Button btCreateShortcutAsRoot = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCreateShortcutAsRoot == null) {
        break missingId;
      }

      id = R.id.btFavorite;
      Button btFavorite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.btLaunch;
      Button btLaunch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLaunch == null) {
        break missingId;
      }

      id = R.id.btLaunchAsRoot;
      Button btLaunchAsRoot = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLaunchAsRoot == null) {
        break missingId;
      }

      id = R.id.btShareShortcut;
      Button btShareShortcut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btShareShortcut == null) {
        break missingId;
      }

      id = R.id.ibIconPicker;
      ImageButton ibIconPicker = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibIconPicker == null) {
        break missingId;
      }

      id = R.id.tiClass;
      TextInputEditText tiClass = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiClass == null) {
        break missingId;
      }

      id = R.id.tiIcon;
      TextInputEditText tiIcon = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiIcon == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputEditText tiName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tiPackage;
      TextInputEditText tiPackage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiPackage == null) {
        break missingId;
      }

      id = R.id.tilClass;
      TextInputLayout tilClass = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilClass == null) {
        break missingId;
      }

      id = R.id.tilIcon;
      TextInputLayout tilIcon = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilIcon == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPackage;
      TextInputLayout tilPackage = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPackage == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed. The root must be a NestedScrollView, or
      // this cast throws ClassCastException.
      return new FragmentActivityDetailsBinding((NestedScrollView) rootView, btCreateShortcut,
          btCreateShortcutAsRoot, btFavorite, btLaunch, btLaunchAsRoot, btShareShortcut, ibIconPicker,
          tiClass, tiIcon, tiName, tiPackage, tilClass, tilIcon, tilName, tilPackage);
    }
    // The message joins a fixed prefix with getResourceName of the failing id, such as
    // de.calrezo.activitylauncher:id/tiIcon.
    Intrinsics.throwJavaNpe("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
