/*
 * Declares the typed binding contract for the dc_profile_info_frag layout. It holds fifteen final
 * view references, covering recycler lists, linear and relative layouts, buttons, text, a nested
 * scroll view and a circular progress view, plus two bindable variables: a DCValidation and a
 * DCProfileInfoFragPVM. A concrete subclass implements the two abstract setters; the getters only
 * return the protected fields. The static inflate methods build a fresh tree from the layout and
 * bind wraps an existing one, with the no-component forms delegating to the component forms using
 * DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircularProgressView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcProfileInfoFragBinding extends ViewDataBinding {
  @NonNull
  public final Button addAssoInviteCode;

  @NonNull
  public final DCLinearLayout associationLayout;

  @NonNull
  public final DCRecyclerView associationRecylerView;

  @NonNull
  public final DCButton btnAddAssociation;

  @NonNull
  public final DCButton btnAddSummary;

  @NonNull
  public final TextView headerAsscoaition;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCRecyclerView otherDetailsRecylerView;

  @NonNull
  public final DCLinearLayout profileCompletedLayout;

  @NonNull
  public final DCRecyclerView profileCompletedRecylerView;

  @NonNull
  public final DCRecyclerView profileRewardRecylerView;

  @NonNull
  public final DCCircularProgressView progressBar;

  @NonNull
  public final DCRelativeLayout progressbarLayout;

  @NonNull
  public final TextView summaryDesc;

  @NonNull
  public final DCLinearLayout summaryLayout;

  /**
   * Returned by getDcValidation; nothing in this class assigns it, so it stays null unless a
   * subclass sets it.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Returned by getViewModel; like mDcValidation, it stays null until something outside this class
   * assigns it.
   */
  @Bindable
  protected DCProfileInfoFragPVM mViewModel;

  /**
   * The subclass supplies every view reference after locating each one in the inflated tree; none
   * is looked up here, and _localFieldCount goes straight to the base class.
   */
  public DcProfileInfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAssoInviteCode, DCLinearLayout associationLayout,
      DCRecyclerView associationRecylerView, DCButton btnAddAssociation, DCButton btnAddSummary,
      TextView headerAsscoaition, DCNestedScrollView nestedScrollView,
      DCRecyclerView otherDetailsRecylerView, DCLinearLayout profileCompletedLayout,
      DCRecyclerView profileCompletedRecylerView, DCRecyclerView profileRewardRecylerView,
      DCCircularProgressView progressBar, DCRelativeLayout progressbarLayout, TextView summaryDesc,
      DCLinearLayout summaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAssoInviteCode = addAssoInviteCode;
    this.associationLayout = associationLayout;
    this.associationRecylerView = associationRecylerView;
    this.btnAddAssociation = btnAddAssociation;
    this.btnAddSummary = btnAddSummary;
    this.headerAsscoaition = headerAsscoaition;
    this.nestedScrollView = nestedScrollView;
    this.otherDetailsRecylerView = otherDetailsRecylerView;
    this.profileCompletedLayout = profileCompletedLayout;
    this.profileCompletedRecylerView = profileCompletedRecylerView;
    this.profileRewardRecylerView = profileRewardRecylerView;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
    this.summaryDesc = summaryDesc;
    this.summaryLayout = summaryLayout;
  }

  /**
   * Abstract: the subclass decides how the validation object is stored and whether it reaches any
   * view.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * Abstract: storing the model, observing it and requesting a rebind are all left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DCProfileInfoFragPVM viewModel);

  @Nullable
  public DCProfileInfoFragPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and, when attachToRoot is true,
    // also receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and carries no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is forwarded unchanged and may be null, and the
    // layout id fixes which tree is built.
    return ViewDataBinding.<DcProfileInfoFragBinding>inflateInternal(inflater, R.layout.dc_profile_info_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcProfileInfoFragBinding>inflateInternal(inflater, R.layout.dc_profile_info_frag, null, false, component);
  }

  public static DcProfileInfoFragBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileInfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's tree came from dc_profile_info_frag, because that layout id
    // decides which binding is created.
    return (DcProfileInfoFragBinding)bind(component, view, R.layout.dc_profile_info_frag);
  }
}
