/*
 * Base data binding for the dc_game_adapter layout. It exposes public final references to the
 * layout's views and a bindable DCGameAdapterPVM, and it leaves setViewModel, and so the actual
 * writes to the views, to a concrete subclass. The static inflate and bind overloads all go
 * through ViewDataBinding, using either the default binding component or one passed in.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcGameAdapterBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final RoundedImageView ivGameTopIcon;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivViewAll;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTopTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View view1;

  @Bindable
  protected DCGameAdapterPVM mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; it is passed on to
   * ViewDataBinding.
   */
  public DcGameAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout base, RoundedImageView ivGameTopIcon, ImageView ivMainBg,
      com.qualetro.atomdesign.component.ImageView ivViewAll, LinearLayout llBackground,
      RecyclerView recyclerView, DcStateManagerConstraintLayout stateLayout, TextView tvGameName,
      TextView tvGameTopTitle, TextView tvViewAll, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.ivGameTopIcon = ivGameTopIcon;
    this.ivMainBg = ivMainBg;
    this.ivViewAll = ivViewAll;
    this.llBackground = llBackground;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvGameName = tvGameName;
    this.tvGameTopTitle = tvGameTopTitle;
    this.tvViewAll = tvViewAll;
    this.view1 = view1;
  }

  /**
   * The subclass stores the view model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DCGameAdapterPVM viewModel);

  @Nullable
  public DCGameAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_game_adapter and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<DcGameAdapterBinding>inflateInternal(inflater, R.layout.dc_game_adapter, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DcGameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGameAdapterBinding>inflateInternal(inflater, R.layout.dc_game_adapter, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated dc_game_adapter layout.
   */
  public static DcGameAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout lookup is cast to this class, so a view from another layout does
    // not yield a usable binding.
    return (DcGameAdapterBinding)bind(component, view, R.layout.dc_game_adapter);
  }
}
