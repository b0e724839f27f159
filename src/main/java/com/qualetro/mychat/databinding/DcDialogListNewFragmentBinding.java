/*
 * Declares the abstract binding for the dc_dialog_list_new_fragment layout. It holds final
 * references to the layout's views, the bindable mViewModel field, and static factories that
 * inflate or bind that layout. A subclass such as DcDialogListNewFragmentBindingImpl resolves the
 * views passed to the constructor and implements setViewModel. Callers create an instance through
 * inflate or bind and then call setViewModel.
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

public abstract class DcDialogListNewFragmentBinding extends ViewDataBinding {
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

  /**
   * nextbutton and btnNext are both Buttons; nextbutton is the one whose text and click listener
   * the implementation binds, while btnNext is only looked up by id.
   */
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

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass tracks, which is 0 in DcDialogListNewFragmentBindingImpl.
   */
  public DcDialogListNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator bottomLine, Button btnNext, AppCompatEditText edtTxtSearch, DCImageView imgCross,
      ImageView ivSearch, DCLinearLayout layoutButton, DcStateManagerConstraintLayout layoutInnerState,
      Button nextbutton, DCRecyclerView recyclerView, DCRelativeLayout selectedLayout,
      TextView selectedText, DCButton skipButton, ConstraintLayout topLayout, TextView txtTitle) {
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
    return mViewModel;
  }

  @NonNull
  public static DcDialogListNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads pass the default DataBindingComponent from
    // DataBindingUtil to a deprecated overload that takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogListNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogListNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_dialog_list_new_fragment and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<DcDialogListNewFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogListNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<DcDialogListNewFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_new_fragment, null, false, component);
  }

  public static DcDialogListNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogListNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view is the root of
    // dc_dialog_list_new_fragment.
    return (DcDialogListNewFragmentBinding)bind(component, view, R.layout.dc_dialog_list_new_fragment);
  }
}
