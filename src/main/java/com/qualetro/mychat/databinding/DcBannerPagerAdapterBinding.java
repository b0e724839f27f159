/*
 * Gives typed access to the banner pager adapter layout's background image, separator, tab layout
 * and ViewPager2. Static inflate and bind overloads produce an instance from the
 * dc_banner_pager_adapter layout; overloads without a component fetch the default binding
 * component and delegate to the overload that takes one. The subclass created there locates the
 * four views and fills the final fields through the constructor. The binding declares no
 * variables, so callers work with these fields directly.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;

public abstract class DcBannerPagerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageViewBG;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerBannerList;

  /**
   * The view arguments come in field-name order; the subclass maps its bindings-array slots onto
   * them.
   */
  public DcBannerPagerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageViewBG, DCSeparator separator, DCTabLayout tabLayout,
      ViewPager2 viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBG = imageViewBG;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  @NonNull
  public static DcBannerPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcBannerPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource passed here ties this binding type to dc_banner_pager_adapter alone.
    return ViewDataBinding.<DcBannerPagerAdapterBinding>inflateInternal(inflater, R.layout.dc_banner_pager_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcBannerPagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcBannerPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DcBannerPagerAdapterBinding>inflateInternal(inflater, R.layout.dc_banner_pager_adapter, null, false, component);
  }

  public static DcBannerPagerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcBannerPagerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout resource and casts the result to
    // this type.
    return (DcBannerPagerAdapterBinding)bind(component, view, R.layout.dc_banner_pager_adapter);
  }
}
