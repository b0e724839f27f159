/*
 * Wraps a layout whose root view is itself the banner RoundedImageView. There are no children to
 * search, so the binding holds that one view twice.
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

public final class CmeDetailBannerViewStubBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same object as rootView, so getRoot and banner return one RoundedImageView.
   */
  @NonNull
  public final RoundedImageView banner;

  private CmeDetailBannerViewStubBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeDetailBannerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeDetailBannerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_detail_banner_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeDetailBannerViewStubBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookup nothing else here would fail on null before the
    // constructor stored it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RoundedImageView.
    RoundedImageView banner = (RoundedImageView) rootView;

    return new CmeDetailBannerViewStubBinding((RoundedImageView) rootView, banner);
  }
}
