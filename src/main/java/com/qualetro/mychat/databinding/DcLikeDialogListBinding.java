/*
 * Declares the binding for the like dialog list layout: the state-managed parent layout, the
 * recycler view and the nested toolbar binding, plus a DCLikeDialogListPVM kept in mViewModel.
 * setViewModel is abstract, so the implementing class stores the model and schedules a rebind.
 * getViewModel just returns the field, which is null until it is set. The static inflate and bind
 * overloads go through DataBindingUtil's default component into inflateInternal or bind with the
 * dc_like_dialog_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcLikeDialogListBinding extends ViewDataBinding {
  @NonNull
  public final DcStateManagerConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar comes from an included layout, so this field is a complete binding of its own
   * rather than a single view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbarLike;

  @Bindable
  protected DCLikeDialogListPVM mViewModel;

  /**
   * The views arrive already resolved and are stored as given.
   */
  public DcLikeDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcStateManagerConstraintLayout parentLayout, RecyclerView recyclerView,
      ToolbarGlobalBinding toolbarLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.toolbarLike = toolbarLike;
  }

  public abstract void setViewModel(@Nullable DCLikeDialogListPVM viewModel);

  @Nullable
  public DCLikeDialogListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcLikeDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLikeDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcLikeDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcLikeDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a tree that the caller must attach itself.
    return ViewDataBinding.<DcLikeDialogListBinding>inflateInternal(inflater, R.layout.dc_like_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcLikeDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DcLikeDialogListBinding>inflateInternal(inflater, R.layout.dc_like_dialog_list, null, false, component);
  }

  @Deprecated
  public static DcLikeDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result, which assumes the view was inflated from dc_like_dialog_list.
    return (DcLikeDialogListBinding)bind(component, view, R.layout.dc_like_dialog_list);
  }
}
