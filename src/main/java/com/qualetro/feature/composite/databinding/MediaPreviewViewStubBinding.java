/*
 * Wraps a layout whose root view is itself a rounded image, so the one typed field and the root
 * are the same object. bind does no child lookup; it only checks for null and casts.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.feature.composite.R;

public final class MediaPreviewViewStubBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imageViewStub;

  private MediaPreviewViewStubBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageViewStub) {
    this.rootView = rootView;
    this.imageViewStub = imageViewStub;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_preview_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewViewStubBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundedImageView; any other view type throws ClassCastException, so only
    // this layout's root can be bound.
    RoundedImageView imageViewStub = (RoundedImageView) rootView;

    return new MediaPreviewViewStubBinding((RoundedImageView) rootView, imageViewStub);
  }
}
