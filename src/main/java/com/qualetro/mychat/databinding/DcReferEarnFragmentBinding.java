/*
 * Holds typed references to the views of the dc_refer_earn_fragment layout: each view with an id
 * is a public final field, and the toolbar and banner include blocks are exposed as their own
 * nested bindings. A bindable view-model slot sits alongside them, and its setter is left abstract
 * for a concrete subclass that does the actual wiring. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dc_refer_earn_fragment, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcReferEarnPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcReferEarnFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnReferNow;

  @NonNull
  public final DCImageView imageHowItWork;

  @NonNull
  public final DCImageView imgRightEarning;

  @NonNull
  public final DCImageView imgRightTnC;

  /**
   * This field and toolbar hold bindings for included layouts, not views, so callers reach the
   * views inside them through those bindings' own fields.
   */
  @NonNull
  public final DcBannerPagerAdapterBinding layoutBanner;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final DCRelativeLayout layoutMainbanner;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCSeparator separatorBottom;

  @NonNull
  public final DCSeparator sepratorTop;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back this same
   * reference.
   */
  @Bindable
  protected DcReferEarnPVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to keep. The views are assigned
   * in argument order, and the compiler cannot catch a swap between arguments of the same type,
   * such as the three DCImageViews or the two DCSeparators.
   */
  public DcReferEarnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnReferNow, DCImageView imageHowItWork, DCImageView imgRightEarning,
      DCImageView imgRightTnC, DcBannerPagerAdapterBinding layoutBanner,
      DCLinearLayout layoutMain, DCRelativeLayout layoutMainbanner,
      DcStateManagerConstraintLayout layoutState, DCSeparator separatorBottom,
      DCSeparator sepratorTop, ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReferNow = btnReferNow;
    this.imageHowItWork = imageHowItWork;
    this.imgRightEarning = imgRightEarning;
    this.imgRightTnC = imgRightTnC;
    this.layoutBanner = layoutBanner;
    this.layoutMain = layoutMain;
    this.layoutMainbanner = layoutMainbanner;
    this.layoutState = layoutState;
    this.separatorBottom = separatorBottom;
    this.sepratorTop = sepratorTop;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DcReferEarnPVM viewModel);

  @Nullable
  public DcReferEarnPVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DcReferEarnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. Per LayoutInflater, the root's layout_*
   * attributes from the XML are therefore not turned into layout params.
   */
  @NonNull
  public static DcReferEarnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dc_refer_earn_fragment layout, because binding looks
   * the layout up by that id.
   */
  @NonNull
  public static DcReferEarnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcReferEarnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcReferEarnFragmentBinding>inflateInternal(inflater, R.layout.dc_refer_earn_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcReferEarnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcReferEarnFragmentBinding>inflateInternal(inflater, R.layout.dc_refer_earn_fragment, null, false, component);
  }

  /**
   * The cast relies on bind returning the binding class that is registered for
   * dc_refer_earn_fragment.
   */
  @Deprecated
  public static DcReferEarnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcReferEarnFragmentBinding)bind(component, view, R.layout.dc_refer_earn_fragment);
  }
}
