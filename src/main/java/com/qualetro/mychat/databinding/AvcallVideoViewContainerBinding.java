/*
 * Wraps the video view container layout, whose root is a FrameLayout with no named children, so
 * the binding holds only that root view.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

public final class AvcallVideoViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AvcallVideoViewContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvcallVideoViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvcallVideoViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avcall_video_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvcallVideoViewContainerBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, because annotations are not enforced at run
    // time. The cast below then requires the view to be a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AvcallVideoViewContainerBinding((FrameLayout) rootView);
  }
}
