/*
 * Gives typed access to the views of the dc_bottom_sheet_language_list_fragment layout and holds
 * the DCDialogToolbarPVM that the layout binds to. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it. When the caller passes no component, DataBindingUtil's default
 * component is used. A concrete subclass supplies setViewModel and the code that copies view model
 * values into these views.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcBottomSheetLanguageListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCSearchView edtTxtSearch;

  @NonNull
  public final ImageView imgCrossLeft;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCSeparator topSeprator;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * Stores each view reference as given. The subclass passes them in from its mapped view array,
   * so the argument order must match the order of the casts there.
   */
  public DcBottomSheetLanguageListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSearchView edtTxtSearch, ImageView imgCrossLeft,
      DcStateManagerConstraintLayout layoutState, DCRecyclerView recyclerView,
      DCSeparator topSeprator, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTxtSearch = edtTxtSearch;
    this.imgCrossLeft = imgCrossLeft;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.topSeprator = topSeprator;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind instead of updating
   * the views during the call.
   */
  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcBottomSheetLanguageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcBottomSheetLanguageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads that take no component delegate here or to the next overload.
   * attachToRoot follows LayoutInflater rules: with true the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static DcBottomSheetLanguageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DcBottomSheetLanguageListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_language_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so layout parameters that depend on a parent
   * are not applied to the root view.
   */
  @NonNull
  @Deprecated
  public static DcBottomSheetLanguageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DcBottomSheetLanguageListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_language_list_fragment, null, false, component);
  }

  public static DcBottomSheetLanguageListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcBottomSheetLanguageListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (DcBottomSheetLanguageListFragmentBinding)bind(component, view, R.layout.dc_bottom_sheet_language_list_fragment);
  }
}
