/*
 * Declares the abstract binding for the dc_quick_action_bar_item layout, exposing its four views
 * as public fields along with a bindable DCGrandQuickActionAdapterPVM that a subclass sets. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, using the default binding component when none is given.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcQuickActionBarItemBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle quickActionCircle;

  @NonNull
  public final DCImageView quickActionImageUrl;

  @NonNull
  public final TextView quickActionText;

  @NonNull
  public final DCLinearLayout quickItemLL;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected DCGrandQuickActionAdapterPVM mViewModel;

  /**
   * Called by the implementation with the views already resolved; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  public DcQuickActionBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle quickActionCircle, DCImageView quickActionImageUrl, TextView quickActionText,
      DCLinearLayout quickItemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickActionCircle = quickActionCircle;
    this.quickActionImageUrl = quickActionImageUrl;
    this.quickActionText = quickActionText;
    this.quickItemLL = quickItemLL;
  }

  public abstract void setViewModel(@Nullable DCGrandQuickActionAdapterPVM viewModel);

  @Nullable
  public DCGrandQuickActionAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcQuickActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static DcQuickActionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcQuickActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcQuickActionBarItemBinding>inflateInternal(inflater, R.layout.dc_quick_action_bar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcQuickActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcQuickActionBarItemBinding>inflateInternal(inflater, R.layout.dc_quick_action_bar_item, null, false, component);
  }

  public static DcQuickActionBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library creates for the view, so the view should have been inflated
   * from dc_quick_action_bar_item.
   */
  @Deprecated
  public static DcQuickActionBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcQuickActionBarItemBinding)bind(component, view, R.layout.dc_quick_action_bar_item);
  }
}
