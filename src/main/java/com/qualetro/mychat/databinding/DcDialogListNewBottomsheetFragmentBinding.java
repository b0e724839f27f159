/*
 * Declares the view references and the single bindable view model for the bottom-sheet list
 * layout. It also gives static factories that inflate that layout or bind an existing view of it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the layout's resource id,
 * using the default binding component unless one is passed. Subclasses supply setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * The view fields are fixed once the constructor runs; only mViewModel can change afterwards.
 */
public abstract class DcDialogListNewBottomsheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator bottomLine;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText edtTxtSearch;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final DCLinearLayout layoutButton;

  @NonNull
  public final DcStateManagerConstraintLayout layoutInnerState;

  @NonNull
  public final Button nextbutton;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout selectedLayout;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final DCButton skipButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  public DcDialogListNewBottomsheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator bottomLine, Button btnNext, AppCompatEditText edtTxtSearch,
      DCImageView imgCross, ImageView ivSearch, DCLinearLayout layoutButton,
      DcStateManagerConstraintLayout layoutInnerState, Button nextbutton, DCRecyclerView recyclerView,
      DCRelativeLayout selectedLayout, TextView selectedText, DCButton skipButton,
      ConstraintLayout topLayout, TextView txtTitle) {
    // Each view argument is stored unchanged, so callers must pass the views in exactly this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnNext = btnNext;
    this.edtTxtSearch = edtTxtSearch;
    this.imgCross = imgCross;
    this.ivSearch = ivSearch;
    this.layoutButton = layoutButton;
    this.layoutInnerState = layoutInnerState;
    this.nextbutton = nextbutton;
    this.recyclerView = recyclerView;
    this.selectedLayout = selectedLayout;
    this.selectedText = selectedText;
    this.skipButton = skipButton;
    this.topLayout = topLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static DcDialogListNewBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogListNewBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogListNewBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed through as given; inflateInternal inflates the layout
    // resource and builds the matching binding.
    return ViewDataBinding.<DcDialogListNewBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_new_bottomsheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogListNewBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<DcDialogListNewBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_new_bottomsheet_fragment, null, false, component);
  }

  public static DcDialogListNewBottomsheetFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogListNewBottomsheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, since it is looked up by this layout's resource id.
    return (DcDialogListNewBottomsheetFragmentBinding)bind(component, view, R.layout.dc_dialog_list_new_bottomsheet_fragment);
  }
}
