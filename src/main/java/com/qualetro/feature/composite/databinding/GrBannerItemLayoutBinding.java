/*
 * Wraps the gr_banner_item_layout layout, whose root is itself the banner image, so binding needs
 * no child lookups: inflate creates the view, and bind only checks and casts it.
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

public final class GrBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView singleBanner;

  private GrBannerItemLayoutBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView singleBanner) {
    this.rootView = rootView;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build LayoutParams; if attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gr_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrBannerItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and yield a binding whose @NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // singleBanner and rootView end up as the same object. A root that is not a RoundedImageView
    // throws ClassCastException here.
    RoundedImageView singleBanner = (RoundedImageView) rootView;

    return new GrBannerItemLayoutBinding((RoundedImageView) rootView, singleBanner);
  }
}
