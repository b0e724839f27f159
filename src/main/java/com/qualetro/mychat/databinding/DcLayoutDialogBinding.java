/*
 * Gives typed access to the button text, the description text and the outer linear layout of the
 * dc_layout_dialog layout, and offers inflate and bind entry points through the data binding
 * library. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it, and those call inflateInternal or bind with the dialog layout id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcLayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCLinearLayout relativeOuter;

  /**
   * The three views are stored as passed, and _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public DcLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView desc, DCLinearLayout relativeOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.relativeOuter = relativeOuter;
  }

  @NonNull
  public static DcLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcLayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates a standalone tree that the caller must add to a
    // parent.
    return ViewDataBinding.<DcLayoutDialogBinding>inflateInternal(inflater, R.layout.dc_layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root
    // belongs to no hierarchy yet.
    return ViewDataBinding.<DcLayoutDialogBinding>inflateInternal(inflater, R.layout.dc_layout_dialog, null, false, component);
  }

  @Deprecated
  public static DcLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type, which assumes the view came from
    // dc_layout_dialog.
    return (DcLayoutDialogBinding)bind(component, view, R.layout.dc_layout_dialog);
  }
}
