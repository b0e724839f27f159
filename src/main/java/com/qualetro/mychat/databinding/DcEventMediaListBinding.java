/*
 * Declares the typed view holder for the event media list layout. It exposes two DCRecyclerView
 * fields (daysRecylerView and folderRecylerView), a DCNestedScrollView, a
 * DcStateManagerConstraintLayout and an included toolbar binding. It also holds bindable DCLocale
 * and DCEventMediaListPVM variables. The static inflate and bind overloads all resolve to
 * R.layout.dc_event_media_list through the data binding library. The setters are abstract and left
 * to a subclass, and the getters return the stored fields, which are null until the matching
 * setter has run.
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
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventMediaListBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView daysRecylerView;

  @NonNull
  public final DCRecyclerView folderRecylerView;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCEventMediaListPVM mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public DcEventMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView daysRecylerView, DCRecyclerView folderRecylerView,
      DCNestedScrollView nestedScrollView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRecylerView = daysRecylerView;
    this.folderRecylerView = folderRecylerView;
    this.nestedScrollView = nestedScrollView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DCEventMediaListPVM viewModel);

  @Nullable
  public DCEventMediaListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The library inflates R.layout.dc_event_media_list and returns its binding.
    return ViewDataBinding.<DcEventMediaListBinding>inflateInternal(inflater, R.layout.dc_event_media_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return ViewDataBinding.<DcEventMediaListBinding>inflateInternal(inflater, R.layout.dc_event_media_list, root, attachToRoot, component);
  }

  public static DcEventMediaListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (DcEventMediaListBinding)bind(component, view, R.layout.dc_event_media_list);
  }
}
