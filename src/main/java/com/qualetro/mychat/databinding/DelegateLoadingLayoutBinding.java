/*
 * Gives typed access to delegate_loading_layout, whose whole tree is a single ProgressBar. inflate
 * builds the view and hands it to bind, which checks for null and casts the root, so getRoot
 * returns the ProgressBar directly with no child lookups.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

public final class DelegateLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DelegateLoadingLayoutBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; if attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.delegate_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLoadingLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a ProgressBar.
    return new DelegateLoadingLayoutBinding((ProgressBar) rootView);
  }
}
