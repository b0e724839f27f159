/*
 * Binds banner_view_stub, whose root is a single ImageView that also serves as ivWebinarBanner, so
 * getRoot() and that field return the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class BannerViewStubBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivWebinarBanner;

  private BannerViewStubBinding(@NonNull ImageView rootView, @NonNull ImageView ivWebinarBanner) {
    this.rootView = rootView;
    this.ivWebinarBanner = ivWebinarBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the ImageView root itself, which bind needs.
    View root = inflater.inflate(R.layout.banner_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewStubBinding bind(@NonNull View rootView) {
    // There is no child to find, so a null root is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView throws ClassCastException at this cast.
    ImageView ivWebinarBanner = (ImageView) rootView;

    return new BannerViewStubBinding((ImageView) rootView, ivWebinarBanner);
  }
}
