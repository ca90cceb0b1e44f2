/*
 * Binds fragment_settings_cdo, whose root is its only named view. bind casts the root to
 * FrameLayout and stores that one object as both rootView and frameMain. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.mylibrary.R;

public final class FragmentSettingsCdoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  private FragmentSettingsCdoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMain) {
    this.rootView = rootView;
    this.frameMain = frameMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_settings_cdo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCdoBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frameMain view is the root itself, so no child lookup is needed. A root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout frameMain = (FrameLayout) rootView;

    return new FragmentSettingsCdoBinding((FrameLayout) rootView, frameMain);
  }
}
