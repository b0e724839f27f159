/*
 * Gives typed access to the sixteen views of the dc_bottom_sheet_list_fragment layout. It also
 * holds two bindable values, a DCLocale and a DCDialogToolbarPVM, whose setters a concrete
 * subclass implements. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in ViewDataBinding.bind. DataBindingUtil's default
 * component is substituted when none is passed. Callers obtain a binding from these factories and
 * then set the variables; the subclass copies view model values into the views.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcBottomSheetListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnBottomClear;

  @NonNull
  public final Button btnBottomNext;

  @NonNull
  public final DCSearchView edtTxtSearch;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DCImageView imgCrossLeft;

  @NonNull
  public final DCButton imgNext;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCLinearLayout linearBottom;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeBottom;

  @NonNull
  public final DCRelativeLayout relativeOuter;

  @NonNull
  public final DCSearchView searchBarTop;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final DCSeparator topSeprator;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored by the subclass's setDcLocal and returned by getDcLocal; null until set.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Set through setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * Keeps each view reference exactly as passed. The subclass fills these from its mapped view
   * array, so the parameter order here must match the order of its casts.
   */
  public DcBottomSheetListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnBottomClear, Button btnBottomNext,
      DCSearchView edtTxtSearch, DCImageView imgCross, DCImageView imgCrossLeft, DCButton imgNext,
      DcStateManagerConstraintLayout layoutState, DCLinearLayout linearBottom,
      DCNestedScrollView nestedScrollView, DCRecyclerView recyclerView,
      DCRelativeLayout relativeBottom, DCRelativeLayout relativeOuter,
      DCSearchView searchBarTop, TextView textHeader, DCSeparator topSeprator, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomClear = btnBottomClear;
    this.btnBottomNext = btnBottomNext;
    this.edtTxtSearch = edtTxtSearch;
    this.imgCross = imgCross;
    this.imgCrossLeft = imgCrossLeft;
    this.imgNext = imgNext;
    this.layoutState = layoutState;
    this.linearBottom = linearBottom;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.relativeBottom = relativeBottom;
    this.relativeOuter = relativeOuter;
    this.searchBarTop = searchBarTop;
    this.textHeader = textHeader;
    this.topSeprator = topSeprator;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass. Unlike setViewModel there, it only stores the value.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Implemented by the subclass, which stores the value, notifies observers of the viewModel
   * property and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, through the two-argument overload.
   */
  @NonNull
  public static DcBottomSheetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static DcBottomSheetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcBottomSheetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcBottomSheetListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_list_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so parent-dependent layout parameters of the root view are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static DcBottomSheetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcBottomSheetListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_list_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DcBottomSheetListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcBottomSheetListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (DcBottomSheetListFragmentBinding)bind(component, view, R.layout.dc_bottom_sheet_list_fragment);
  }
}
