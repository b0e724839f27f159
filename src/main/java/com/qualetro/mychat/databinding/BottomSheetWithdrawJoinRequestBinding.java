/*
 * Exposes the five views of the bottom_sheet_withdraw_join_request layout as typed fields: keep
 * and withdraw buttons, a description, a close icon and a title. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout resource, and binding an existing view goes
 * through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the constructor, which stores each one once in a final field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class BottomSheetWithdrawJoinRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeepRequest;

  @NonNull
  public final Button btnWithdrawRequest;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is btnKeepRequest, btnWithdrawRequest, description, ivClose, tvTitle, and the
   * subclass's super call must match it.
   */
  public BottomSheetWithdrawJoinRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKeepRequest, Button btnWithdrawRequest, TextView description,
      ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepRequest = btnKeepRequest;
    this.btnWithdrawRequest = btnWithdrawRequest;
    this.description = description;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetWithdrawJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWithdrawJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Caller's root and attach choice are kept, and the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithdrawJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource and lets the runtime create the matching binding. root and
    // attachToRoot follow LayoutInflater.inflate.
    return ViewDataBinding.<BottomSheetWithdrawJoinRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_withdraw_join_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithdrawJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the root is detached, and its layout params from the XML are not
    // resolved against a parent.
    return ViewDataBinding.<BottomSheetWithdrawJoinRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_withdraw_join_request, null, false, component);
  }

  public static BottomSheetWithdrawJoinRequestBinding bind(@NonNull View view) {
    // For views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWithdrawJoinRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this type.
    return (BottomSheetWithdrawJoinRequestBinding)bind(component, view, R.layout.bottom_sheet_withdraw_join_request);
  }
}
