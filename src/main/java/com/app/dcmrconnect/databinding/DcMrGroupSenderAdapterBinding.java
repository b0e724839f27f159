/*
 * Exposes the message container, time and user-name views of the dc_mr_group_sender_adapter
 * layout, along with a bindable DCMRGCHMessageAdapterPVM variable. This is the same view model
 * type used by the group chat adapter binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. The
 * subclass passes the three views in and implements setViewModel.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.adapter.DCMRGCHMessageAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcMrGroupSenderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout messageLayout;

  @NonNull
  public final TextView messageTimeRecevier;

  @NonNull
  public final TextView userNameRecevier;

  /**
   * Last value given to setViewModel, or null before any call.
   */
  @Bindable
  protected DCMRGCHMessageAdapterPVM viewModel;

  /**
   * Calls super first, then fixes the three view references for the binding's lifetime.
   */
  protected DcMrGroupSenderAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout messageLayout, TextView messageTimeRecevier,
      TextView userNameRecevier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.messageTimeRecevier = messageTimeRecevier;
    this.userNameRecevier = userNameRecevier;
  }

  @NonNull
  public static DcMrGroupSenderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMrGroupSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMrGroupSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupSenderAdapterBinding>inflateInternal(inflater, R.layout.dc_mr_group_sender_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMrGroupSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupSenderAdapterBinding>inflateInternal(inflater, R.layout.dc_mr_group_sender_adapter, null, false, component);
  }

  public static DcMrGroupSenderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrGroupSenderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view by this layout id, cast to this type.
    return (DcMrGroupSenderAdapterBinding)bind(component, view, R.layout.dc_mr_group_sender_adapter);
  }

  @Nullable
  public DCMRGCHMessageAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * The subclass decides how assignment marks flags and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DCMRGCHMessageAdapterPVM viewModel);
}
