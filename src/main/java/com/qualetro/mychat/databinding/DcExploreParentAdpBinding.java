/*
 * Declares the binding type for the dc_explore_parent_adp layout. It holds the child recycler
 * view, keeps the view model and locale that a subclass's setters write, and offers inflate and
 * bind factories. Every factory resolves to ViewDataBinding.inflateInternal or the base bind with
 * that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcExploreParentAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recyclerViewChild;

  @Nullable
  public DCExploreParentAdpPVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  @Deprecated
  @NonNull
  public static DcExploreParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DcExploreParentAdpBinding>inflateInternal(inflater, R.layout.dc_explore_parent_adp, root, attachToRoot, component);
  }

  @NonNull
  public static DcExploreParentAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcExploreParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcExploreParentAdpBinding>inflateInternal(inflater, R.layout.dc_explore_parent_adp, null, false, component);
  }

  @NonNull
  public static DcExploreParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcExploreParentAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dc_explore_parent_adp inflation. The result is cast to this
    // type.
    return (DcExploreParentAdpBinding)bind(component, view, R.layout.dc_explore_parent_adp);
  }

  public static DcExploreParentAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * _localFieldCount is the number of observable slots the base reserves. The implementation
   * passes 1, used for the view model.
   */
  public DcExploreParentAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView recyclerViewChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChild = recyclerViewChild;
  }

  public abstract void setViewModel(@Nullable DCExploreParentAdpPVM viewModel);

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Bindable
  protected DCExploreParentAdpPVM mViewModel;

  @Bindable
  protected DCLocale mDcLocal;
}
