/*
 * Abstract binding for the dc_cme_add_offline_header_adapter layout that exposes its add-point
 * button and separator as final fields and keeps a nullable DcCmeAddOfflineHeaderPVM for a
 * subclass to bind. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that same layout id, and substitutes DataBindingUtil's default component when the
 * caller supplies none.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCmeAddOfflineHeaderAdapterBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddPoint;

  @NonNull
  public final DCSeparator separator;

  /**
   * Written only by the subclass's setViewModel; stays null until a model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected DcCmeAddOfflineHeaderPVM mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount tells the
   * superclass how many observable fields the subclass will register.
   */
  public DcCmeAddOfflineHeaderAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPoint, DCSeparator separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPoint = btnAddPoint;
    this.separator = separator;
  }

  /**
   * The subclass must store the model, register it for change tracking and schedule a rebind; the
   * field alone does not refresh the views.
   */
  public abstract void setViewModel(@Nullable DcCmeAddOfflineHeaderPVM viewModel);

  @Nullable
  public DcCmeAddOfflineHeaderPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCmeAddOfflineHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCmeAddOfflineHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeAddOfflineHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads delegate here or to the next overload; attachToRoot decides
    // whether the inflated view is added to root or only measured against it.
    return ViewDataBinding.<DcCmeAddOfflineHeaderAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_add_offline_header_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCmeAddOfflineHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<DcCmeAddOfflineHeaderAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_add_offline_header_adapter, null, false, component);
  }

  public static DcCmeAddOfflineHeaderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCmeAddOfflineHeaderAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (DcCmeAddOfflineHeaderAdapterBinding)bind(component, view, R.layout.dc_cme_add_offline_header_adapter);
  }
}
