/*
 * Declares the typed view holder for the full-screen event media layout. It exposes a
 * DCRecyclerView, a DcStateManagerConstraintLayout and an included toolbar binding as final
 * fields, alongside bindable DCLocale and DCEventMediaListPVM variables. All inflate and bind
 * overloads end in the data binding library with R.layout.dc_event_media_full_screen. A concrete
 * subclass implements the two setters, and the getters return the protected fields, which stay
 * null until the matching setter runs.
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
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventMediaFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView mediaRecylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCEventMediaListPVM mViewModel;

  /**
   * Receives views the subclass has already resolved from the hierarchy; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public DcEventMediaFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView mediaRecylerView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRecylerView = mediaRecylerView;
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
  public static DcEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventMediaFullScreenBinding>inflateInternal(inflater, R.layout.dc_event_media_full_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the library creates the binding for this layout.
    return ViewDataBinding.<DcEventMediaFullScreenBinding>inflateInternal(inflater, R.layout.dc_event_media_full_screen, root, attachToRoot, component);
  }

  public static DcEventMediaFullScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMediaFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcEventMediaFullScreenBinding)bind(component, view, R.layout.dc_event_media_full_screen);
  }
}
