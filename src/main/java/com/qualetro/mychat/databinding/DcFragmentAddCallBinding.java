/*
 * Declares the binding for the add-call fragment layout: a state-manager container, a recycler
 * view, the included global toolbar's own binding, and a bindable DCChatDialogListPVM view model.
 * Subclasses implement setViewModel, and the getter returns the stored field. Static inflate and
 * bind overloads all go through ViewDataBinding with R.layout.dc_fragment_add_call, using
 * DataBindingUtil's default component when none is given.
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
import com.qualetro.mychat.parentviewmodel.DCChatDialogListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcFragmentAddCallBinding extends ViewDataBinding {
  @NonNull
  public final DcStateManagerConstraintLayout layoutRoot;

  @NonNull
  public final DCRecyclerView recyclerView;

  /**
   * This field is the nested binding of the included toolbar layout, not a view, so the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected DCChatDialogListPVM viewModel;

  protected DcFragmentAddCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcStateManagerConstraintLayout layoutRoot, DCRecyclerView recyclerView,
      ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides whether a new view model marks flags or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCChatDialogListPVM viewModel);

  @Nullable
  public DCChatDialogListPVM getViewModel() {
    // Returns null before any setViewModel call, or after it was called with null.
    return viewModel;
  }

  @NonNull
  public static DcFragmentAddCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_add_call, null, false, component);
  }

  @NonNull
  public static DcFragmentAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_add_call, root, attachToRoot, component);
  }

  public static DcFragmentAddCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentAddCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (DcFragmentAddCallBinding)bind(component, view, R.layout.dc_fragment_add_call);
  }
}
