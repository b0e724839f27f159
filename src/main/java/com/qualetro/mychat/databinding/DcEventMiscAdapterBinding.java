/*
 * Declares the typed binding for the dc_event_misc_adapter layout. It holds a bottom separator,
 * bottom and right linear layouts and a recycler list as final fields, with one bindable misc
 * adapter view model. The static inflate and bind methods lead to ViewDataBinding with this layout
 * id, and the concrete subclass that ViewDataBinding builds implements setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventMiscAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final DCLinearLayout layoutBottom;

  @NonNull
  public final DCLinearLayout layoutRight;

  @NonNull
  public final DCRecyclerView recyclerList;

  @Bindable
  protected DCEventMiscAdapterPVM mViewModel;

  /**
   * Takes the four views that the subclass casts from its mapped array and stores each one after
   * the parent constructor has run; _localFieldCount goes straight to ViewDataBinding.
   */
  public DcEventMiscAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator bottomSeparator, DCLinearLayout layoutBottom, DCLinearLayout layoutRight,
      DCRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.recyclerList = recyclerList;
  }

  @Nullable
  public DCEventMiscAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCEventMiscAdapterPVM viewModel);

  @NonNull
  public static DcEventMiscAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMiscAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMiscAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<DcEventMiscAdapterBinding>inflateInternal(inflater, R.layout.dc_event_misc_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMiscAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout parameters.
    return ViewDataBinding.<DcEventMiscAdapterBinding>inflateInternal(inflater, R.layout.dc_event_misc_adapter, null, false, component);
  }

  public static DcEventMiscAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMiscAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // dc_event_misc_adapter.
    return (DcEventMiscAdapterBinding)bind(component, view, R.layout.dc_event_misc_adapter);
  }
}
