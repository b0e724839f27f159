/*
 * Declares the list dialog binding for the dc_dialog_list_fragment layout. It holds thirteen view
 * references and two bindable variables, a DCLocale and a DCDialogToolbarPVM. The views include a
 * search view, two recycler views, a nested scroll view, a state-managed bottom layout, and title,
 * heading, cross and next controls. Implementing classes supply the setters for the two variables,
 * while the getters read the protected fields directly. The constructor stores views that are
 * already located. Every inflate or bind overload delegates to ViewDataBinding with the layout id,
 * using DataBindingUtil's default component when none is passed.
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
import com.qualetro.service.DCLocale;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class DcDialogListFragmentBinding extends ViewDataBinding {
  // views that are not bound.
  @NonNull
  public final TextView associationHeading;

  @NonNull
  public final DcStateManagerConstraintLayout bottomStateLayout;

  @NonNull
  public final TextView communityHeading;

  @NonNull
  public final DCRecyclerView communityRecyclerView;

  @NonNull
  public final DCSearchView edtTxtSearch;

  @NonNull
  public final DCLinearLayout headerWithSeprator;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DCButton imgNext;

  @NonNull
  public final TextView isThisTypeOfCase;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeOuter;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * The same holds for the toolbar view model: getViewModel returns whatever is stored here, or
   * null.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * Views arrive in alphabetical field order, so an implementing class must pass its located views
   * in exactly this sequence.
   */
  public DcDialogListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView associationHeading, DcStateManagerConstraintLayout bottomStateLayout,
      TextView communityHeading, DCRecyclerView communityRecyclerView, DCSearchView edtTxtSearch,
      DCLinearLayout headerWithSeprator, DCImageView imgCross, DCButton imgNext,
      TextView isThisTypeOfCase, DCNestedScrollView nestedScrollView, DCRecyclerView recyclerView,
      DCRelativeLayout relativeOuter, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationHeading = associationHeading;
    this.bottomStateLayout = bottomStateLayout;
    this.communityHeading = communityHeading;
    this.communityRecyclerView = communityRecyclerView;
    this.edtTxtSearch = edtTxtSearch;
    this.headerWithSeprator = headerWithSeprator;
    this.imgCross = imgCross;
    this.imgNext = imgNext;
    this.isThisTypeOfCase = isThisTypeOfCase;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.relativeOuter = relativeOuter;
    this.txtTitle = txtTitle;
  }

  /**
   * Declared abstract because this class holds the field, but the setter body, and any rebind it
   * triggers, comes from the implementing class.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * The same split applies to the view model: the concrete binding decides how storing it affects
   * pending bindings.
   */
  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @NonNull
  @Deprecated
  public static DcDialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return (DcDialogListFragmentBinding)ViewDataBinding.<DcDialogListFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DcDialogListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater)}
  */
  @NonNull
  @Deprecated
  public static DcDialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a standalone view tree that the caller must
    // attach itself.
    return (DcDialogListFragmentBinding)ViewDataBinding.<DcDialogListFragmentBinding>inflateInternal(inflater, R.layout.dc_dialog_list_fragment, null, false, bindingComponent);
  }

  public static DcDialogListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #bind(View)}
  */
  @Deprecated
  public static DcDialogListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects this binding type for the given view.
    return (DcDialogListFragmentBinding)bind(bindingComponent, view, R.layout.dc_dialog_list_fragment);
  }
}
