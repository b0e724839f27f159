/*
 * Declares the typed binding for a mode list row: a check box and a mode name text. It also holds
 * two bindable variables, the communication data item and the settings adapter view model, whose
 * setters are left to a subclass. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding with the mode list item layout id.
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
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.quarero.kotlinmpform.shared.business.DCCommunication;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcModeListItemBinding extends ViewDataBinding {
  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final TextView modeName;

  /**
   * Read back by getData and null until setData runs. The subclass in this package takes the check
   * box state from it.
   */
  @Bindable
  protected DCCommunication data;

  /**
   * Source of the mode name text in the subclass; when it is null the name is set to null.
   */
  @Bindable
  protected DCMRSettingAdapterPVM viewModel;

  protected DcModeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCheckBox checkBox, TextView modeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.modeName = modeName;
  }

  public abstract void setData(@Nullable DCCommunication data);

  @Nullable
  public DCCommunication getData() {
    return data;
  }

  public abstract void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel);

  @Nullable
  public DCMRSettingAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static DcModeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcModeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dc_mode_list_item layout for the cast in the overload below to
   * hold.
   */
  public static DcModeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcModeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // by the explicit type argument.
    return ViewDataBinding.<DcModeListItemBinding>inflateInternal(inflater, R.layout.dc_mode_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcModeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcModeListItemBinding>inflateInternal(inflater, R.layout.dc_mode_list_item, null, false, component);
  }

  @Deprecated
  public static DcModeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcModeListItemBinding)ViewDataBinding.bind(component, view, R.layout.dc_mode_list_item);
  }
}
