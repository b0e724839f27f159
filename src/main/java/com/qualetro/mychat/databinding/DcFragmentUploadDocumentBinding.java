/*
 * Holds typed references to the views of the dc_fragment_upload_document layout, along with the
 * DCUploadDocumentPVM view model that the layout reads. The views include progress rows, a tab
 * layout, a view pager, a recycler view and a nested ToolbarGlobalBinding. Instances come only
 * from the static inflate and bind methods, which pass the fixed layout resource to
 * ViewDataBinding and fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given. Storing the view model and updating the views are left to a subclass through the abstract
 * setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;
import src.dcapputils.uicomponent.DCTextView;
import src.dcapputils.uicomponent.DCViewPager;

/**
 * Abstract: a subclass maps the inflated views into these fields through the protected constructor
 * and implements setViewModel.
 */
public abstract class DcFragmentUploadDocumentBinding extends ViewDataBinding {

  @NonNull
  public final DCButton btnNext;

  @NonNull
  public final DCImageView imgProgressProfile;

  @NonNull
  public final DCImageView imgProgressVerification;

  /**
   * This is the included toolbar's binding, not a view, so the toolbar's views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarGlobalBinding includeToolbar;

  @NonNull
  public final DCLinearLayout linearDynamic;

  @NonNull
  public final DCLinearLayout linearProgress;

  @NonNull
  public final DCLinearLayout linearProgressProfile;

  @NonNull
  public final DCLinearLayout linearProgressVerify;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativePager;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCSeparator sepratorBelowToolbar;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final DCTextView txtPager;

  @NonNull
  public final DCTextView txtProgressProfile;

  @NonNull
  public final DCTextView txtProgressVerification;

  @NonNull
  public final DCViewPager viewPagerBannerList;

  /**
   * Written only through the subclass's setViewModel; until that is called, getViewModel returns
   * null.
   */
  @Bindable
  protected DCUploadDocumentPVM viewModel;

  protected DcFragmentUploadDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnNext, DCImageView imgProgressProfile,
      DCImageView imgProgressVerification, ToolbarGlobalBinding includeToolbar,
      DCLinearLayout linearDynamic, DCLinearLayout linearProgress,
      DCLinearLayout linearProgressProfile, DCLinearLayout linearProgressVerify,
      DCRecyclerView recyclerView, DCRelativeLayout relativePager, DCSeparator separator,
      DCSeparator sepratorBelowToolbar, DCTabLayout tabLayout, DCTextView txtPager,
      DCTextView txtProgressProfile, DCTextView txtProgressVerification,
      DCViewPager viewPagerBannerList) {
    // Seventeen views or bindings follow _localFieldCount, and each is stored in its final field.
    // The subclass must keep this exact order because several arguments share a type: swapping the
    // two DCSeparator arguments would still compile but would put separator on the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgProgressProfile = imgProgressProfile;
    this.imgProgressVerification = imgProgressVerification;
    this.includeToolbar = includeToolbar;
    this.linearDynamic = linearDynamic;
    this.linearProgress = linearProgress;
    this.linearProgressProfile = linearProgressProfile;
    this.linearProgressVerify = linearProgressVerify;
    this.recyclerView = recyclerView;
    this.relativePager = relativePager;
    this.separator = separator;
    this.sepratorBelowToolbar = sepratorBelowToolbar;
    this.tabLayout = tabLayout;
    this.txtPager = txtPager;
    this.txtProgressProfile = txtProgressProfile;
    this.txtProgressVerification = txtProgressVerification;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  public abstract void setViewModel(@Nullable DCUploadDocumentPVM viewModel);

  @Nullable
  public DCUploadDocumentPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcFragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; as with LayoutInflater, the root is added to parent only when
    // attachToParent is true and parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcFragmentUploadDocumentBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call or the next one, each passing the fixed
    // dc_fragment_upload_document resource.
    return ViewDataBinding.<DcFragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.dc_fragment_upload_document, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.dc_fragment_upload_document, null, false, component);
  }

  @Deprecated
  public static DcFragmentUploadDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so this cast assumes the view was inflated
    // from dc_fragment_upload_document.
    return (DcFragmentUploadDocumentBinding)bind(component, view, R.layout.dc_fragment_upload_document);
  }
}
