/*
 * Gives typed access to a ConstraintLayout from gr_banner_nested_item_layout that holds a
 * TabLayout, a ViewPager2 and a separator. The inflate overloads build the tree and pass it to
 * bind. bind looks up the three children by id in a fixed order and throws at the first one that
 * is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class GrBannerNestedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TabLayout and the ViewPager2 below are bound independently, and nothing in this class
   * links them, so any pairing has to be set up by the caller.
   */
  @NonNull
  public final TabLayout bannerDots;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final Separator topSeparator;

  private GrBannerNestedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout bannerDots, @NonNull ViewPager2 bannerPager,
      @NonNull Separator topSeparator) {
    this.rootView = rootView;
    this.bannerDots = bannerDots;
    this.bannerPager = bannerPager;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrBannerNestedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrBannerNestedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.gr_banner_nested_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrBannerNestedItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view. For
    // example, if banner_dots is found but banner_pager is absent, the error message names
    // banner_pager.
    missingId: {
      id = R.id.banner_dots;
      TabLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The root is never searched by id; it is cast directly, which throws ClassCastException if
      // it is not a ConstraintLayout.
      return new GrBannerNestedItemLayoutBinding((ConstraintLayout) rootView, bannerDots,
          bannerPager, topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
