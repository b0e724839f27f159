package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

/**
 * A view binding class for the `banner_view_stub_horizontal.xml` layout.
 * This class provides direct access to the views in the layout, eliminating the need for `findViewById`.
 */
public final class BannerViewStubHorizontalBinding implements ViewBinding {
  /**
   * The layout root is this single ImageView, so rootView and ivWebinarBanner always hold the same
   * object.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivWebinarBanner;

  private BannerViewStubHorizontalBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivWebinarBanner) {
    this.rootView = rootView;
    this.ivWebinarBanner = ivWebinarBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  // This method is used to create the binding object from a pre-inflated View.
  @NonNull
  public static BannerViewStubHorizontalBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and produce a binding whose views are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here; a root of any other type fails with ClassCastException.
    ImageView ivWebinarBanner = (ImageView) rootView;

    return new BannerViewStubHorizontalBinding((ImageView) rootView, ivWebinarBanner);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BannerViewStubHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BannerViewStubHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching. Attachment
    // is done below, so bind always gets the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_view_stub_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
