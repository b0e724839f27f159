/*
 * Gives typed access to the root of delegate_empty_layout, which has no child views bound by id.
 * bind only checks the root for null and wraps it, so any view is accepted.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

public final class DelegateEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DelegateEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.delegate_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateEmptyLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DelegateEmptyLayoutBinding(rootView);
  }
}
