/*
 * Wraps the fragment_settings layout, whose root is a FrameLayout with no children looked up by
 * ID, so the binding exposes only that root. inflate inflates the layout detached and passes it to
 * bind, which only casts it.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.calrezo.activitylauncher.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSettingsBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root makes Intrinsics.throwJavaNpe throw a NullPointerException that names the
   * parameter. Any other view is cast to FrameLayout, which throws ClassCastException if the root
   * has another type.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    return new FragmentSettingsBinding((FrameLayout) rootView);
  }
}
