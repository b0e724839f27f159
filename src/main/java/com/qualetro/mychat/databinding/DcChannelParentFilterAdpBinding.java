/*
 * Declares the base binding for the dc_channel_parent_filter_adp layout, holding the root linear
 * layout and the title text view as final fields plus a bindable view model. The inflate overloads
 * without a component fall back to DataBindingUtil's default component and end in inflateInternal
 * with the same layout resource. bind casts whatever binding the library produces for an existing
 * view. setViewModel is left to the concrete subclass, which performs the view updates.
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
import com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcChannelParentFilterAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout parenrtLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, which is null until a
   * model is set.
   */
  @Bindable
  protected DCChannelParentFilterAdpPVM mViewModel;

  /**
   * The subclass passes views already taken from its mapped array; _localFieldCount is the number
   * of observables it tracks.
   */
  public DcChannelParentFilterAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout parenrtLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parenrtLayout = parenrtLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DCChannelParentFilterAdpPVM viewModel);

  @Nullable
  public DCChannelParentFilterAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelParentFilterAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelParentFilterAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelParentFilterAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChannelParentFilterAdpBinding>inflateInternal(inflater, R.layout.dc_channel_parent_filter_adp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelParentFilterAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChannelParentFilterAdpBinding>inflateInternal(inflater, R.layout.dc_channel_parent_filter_adp, root, attachToRoot, component);
  }

  public static DcChannelParentFilterAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelParentFilterAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (DcChannelParentFilterAdpBinding)bind(component, view, R.layout.dc_channel_parent_filter_adp);
  }
}
