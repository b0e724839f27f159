/*
 * Gives typed access to the title text and the two buttons of the switch-video dialog layout. It
 * creates that layout either by inflating it or by binding an already inflated view. Each inflate
 * and bind overload without a component argument passes the library's default binding component on
 * to the overload that takes one, and that overload does the lookup against the single layout
 * resource.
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

import src.dcapputils.uicomponent.DCButton;

public abstract class DcSwitchVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonNegative;

  @NonNull
  public final DCButton buttonPositive;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives views a subclass has already looked up and only stores them; _localFieldCount goes
   * unchanged to the base class.
   */
  public DcSwitchVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton buttonNegative, DCButton buttonPositive, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DcSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only informs layout parameters, or is absent.
    return ViewDataBinding.<DcSwitchVideoDialogBinding>inflateInternal(inflater, R.layout.dc_switch_video_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DcSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DcSwitchVideoDialogBinding>inflateInternal(inflater, R.layout.dc_switch_video_dialog, null, false, component);
  }

  public static DcSwitchVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSwitchVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding for this layout resource from the given view, and
    // the cast narrows it to this type.
    return (DcSwitchVideoDialogBinding)bind(component, view, R.layout.dc_switch_video_dialog);
  }
}
