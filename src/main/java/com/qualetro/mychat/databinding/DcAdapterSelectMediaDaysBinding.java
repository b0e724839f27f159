/*
 * Abstract binding for dc_adapter_select_media_days. It exposes one view, iconArrow, and a
 * @Bindable DCDialogAdapterPVM that a subclass sets through setViewModel. Every static inflate and
 * bind overload targets that layout id. Those without a component pass DataBindingUtil's default
 * component on to the deprecated forms.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAdapterSelectMediaDaysBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView iconArrow;

  /**
   * Null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  public DcAdapterSelectMediaDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView iconArrow) {
    // _localFieldCount tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterSelectMediaDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterSelectMediaDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterSelectMediaDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<DcAdapterSelectMediaDaysBinding>inflateInternal(inflater, R.layout.dc_adapter_select_media_days, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterSelectMediaDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DcAdapterSelectMediaDaysBinding>inflateInternal(inflater, R.layout.dc_adapter_select_media_days, null, false, component);
  }

  public static DcAdapterSelectMediaDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterSelectMediaDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dc_adapter_select_media_days, because bind
    // picks the class by that layout id.
    return (DcAdapterSelectMediaDaysBinding)bind(component, view, R.layout.dc_adapter_select_media_days);
  }
}
