/*
 * Declares the binding type for the speciality tag fragment layout. Public final fields give
 * direct access to fifteen views, and two bindable variables, a DCLocale and a DCDialogToolbarPVM,
 * are held for the subclass that applies them to the views. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dc_post_speciality_tag_fragment,
 * and the non-deprecated ones supply DataBindingUtil's default component. The variable setters are
 * abstract, so the concrete subclass decides how a change reaches the views.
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
import com.qualetro.atomdesign.component.ToggleButton;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcPostSpecialityTagFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from views the subclass has already
   * located, so it can be read right after inflation.
   */
  @NonNull
  public final TextView addSpecialities;

  @NonNull
  public final DcStateManagerConstraintLayout bottomStateLayout;

  @NonNull
  public final Button btnCommunityDone;

  @NonNull
  public final ToggleButton caseToggle;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final AppCompatEditText edtTxtSearch;

  @NonNull
  public final DCLinearLayout headerWithSeprator;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DCButton imgNext;

  @NonNull
  public final TextView isThisTypeOfCase;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeOuter;

  @NonNull
  public final TextView tvCommunitySpecialitySelected;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the current locale variable, which the subclass reads only during its binding pass. It
   * may be null.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Holds the current view model, which the subclass reads during its binding pass and in its
   * click callbacks. It may be null.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The remaining
   * arguments must be given in the same order as the fields they fill.
   */
  public DcPostSpecialityTagFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSpecialities,
      DcStateManagerConstraintLayout bottomStateLayout, Button btnCommunityDone,
      ToggleButton caseToggle, ConstraintLayout communityLayout, AppCompatEditText edtTxtSearch,
      DCLinearLayout headerWithSeprator, DCImageView imgCross, DCButton imgNext,
      TextView isThisTypeOfCase, ImageView ivSearch, DCRecyclerView recyclerView,
      DCRelativeLayout relativeOuter, TextView tvCommunitySpecialitySelected, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpecialities = addSpecialities;
    this.bottomStateLayout = bottomStateLayout;
    this.btnCommunityDone = btnCommunityDone;
    this.caseToggle = caseToggle;
    this.communityLayout = communityLayout;
    this.edtTxtSearch = edtTxtSearch;
    this.headerWithSeprator = headerWithSeprator;
    this.imgCross = imgCross;
    this.imgNext = imgNext;
    this.isThisTypeOfCase = isThisTypeOfCase;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.relativeOuter = relativeOuter;
    this.tvCommunitySpecialitySelected = tvCommunitySpecialitySelected;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. The getter below returns whatever was
   * last stored.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcPostSpecialityTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters it supplies apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPostSpecialityTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPostSpecialityTagFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcPostSpecialityTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<DcPostSpecialityTagFragmentBinding>inflateInternal(inflater, R.layout.dc_post_speciality_tag_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcPostSpecialityTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DcPostSpecialityTagFragmentBinding>inflateInternal(inflater, R.layout.dc_post_speciality_tag_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcPostSpecialityTagFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, since bind chooses the binding class
    // by the layout id.
    return (DcPostSpecialityTagFragmentBinding)bind(component, view, R.layout.dc_post_speciality_tag_fragment);
  }
}
