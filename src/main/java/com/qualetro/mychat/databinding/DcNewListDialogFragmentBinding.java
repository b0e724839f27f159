/*
 * Declares the typed view handle for the dc_new_list_dialog_fragment layout. It holds eight public
 * final view fields and one bindable dialog-toolbar view model. Every static inflate and bind
 * overload passes this layout id to the data binding library. DcNewListDialogFragmentBindingImpl
 * fills the fields from its slot array and implements setViewModel.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcNewListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCSearchView edtTxtSearch;

  @NonNull
  public final DCImageView imgCrossLeft;

  @NonNull
  public final DcStateManagerConstraintLayout layoutInnerState;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeOuter;

  @NonNull
  public final DCRelativeLayout relativeTop;

  @NonNull
  public final DCSeparator seperatorTop;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass reads it to set the search view's visibility and to handle clicks on
   * imgCrossLeft.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * The views arrive in this parameter order from the subclass's slot array. The subclass passes 0
   * for _localFieldCount because it observes no fields.
   */
  public DcNewListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSearchView edtTxtSearch, DCImageView imgCrossLeft,
      DcStateManagerConstraintLayout layoutInnerState, DCRecyclerView recyclerView,
      DCRelativeLayout relativeOuter, DCRelativeLayout relativeTop, DCSeparator seperatorTop,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTxtSearch = edtTxtSearch;
    this.imgCrossLeft = imgCrossLeft;
    this.layoutInnerState = layoutInnerState;
    this.recyclerView = recyclerView;
    this.relativeOuter = relativeOuter;
    this.relativeTop = relativeTop;
    this.seperatorTop = seperatorTop;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. A null model leaves the
   * search view GONE.
   */
  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNewListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNewListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNewListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With this layout id, inflateInternal returns the matching subclass instance as this type.
    return ViewDataBinding.<DcNewListDialogFragmentBinding>inflateInternal(inflater, R.layout.dc_new_list_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcNewListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcNewListDialogFragmentBinding>inflateInternal(inflater, R.layout.dc_new_list_dialog_fragment, null, false, component);
  }

  public static DcNewListDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNewListDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcNewListDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dc_new_list_dialog_fragment);
  }
}
