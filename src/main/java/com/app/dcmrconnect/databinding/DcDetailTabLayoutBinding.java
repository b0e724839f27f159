/*
 * Gives typed access to the four views with ids in the dc_detail_tab_layout layout (a holder
 * linear layout, a separator, a tab layout and a view pager) and static factories that either
 * inflate that layout or bind a view already inflated from it. The plain factories pass
 * DataBindingUtil's default component to the overloads that take a component. Those overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result. The four view
 * fields are set once, in the constructor, by the concrete subclass.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dcmrconnect.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;

/**
 * Instances come only from the static factories, whose casts rely on the binding created for
 * R.layout.dc_detail_tab_layout being of this type.
 */
public abstract class DcDetailTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout layoutTabHolder;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerBannerList;

  /**
   * The views arrive already looked up from the inflated tree, so each final field is set exactly
   * once; _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DcDetailTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout layoutTabHolder, DCSeparator separator, DCTabLayout tabLayout,
      ViewPager viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabHolder = layoutTabHolder;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  /**
   * The view must be the root of a dc_detail_tab_layout hierarchy for the cast in the delegated
   * overload to hold.
   */
  public static DcDetailTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static DcDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDetailTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the result of ViewDataBinding.bind is cast without a type check.
    return (DcDetailTabLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dc_detail_tab_layout);
  }

  @Deprecated
  @NonNull
  public static DcDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the overload without a parent, but here the caller's root and
    // attachToRoot are passed through.
    return (DcDetailTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_detail_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DcDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree with no parent layout params.
    return (DcDetailTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_detail_tab_layout, null, false, component);
  }
}
