/*
 * Holds typed references to the eleven views of the dc_adapter_user_community row and to the same
 * four layout variables as the plain user row: activity view model, app constants, validation
 * helper and user adapter view model. inflate builds the view tree from that layout and bind wraps
 * one that is already built; both go through ViewDataBinding, which passes the views into the
 * constructor. A subclass implements the abstract setters and stores each variable in its
 * protected field. The getters return those fields, which are null until set.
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
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

/**
 * Unlike the plain user row, this one has a check box and creator and role text views, but no
 * accept, reject or chat controls.
 */
public abstract class DcAdapterUserCommunityBinding extends ViewDataBinding {
  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCImageView imgTabConnection;

  @NonNull
  public final DCLinearLayout linearRight;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final DCLinearLayout textDialogNameLayout;

  @NonNull
  public final TextView textDialogSubDesc;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * Layout variables; each getter returns exactly what the last setter call stored, including
   * null.
   */
  @Bindable
  protected DCParentVM mActivityViewModel;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCUserAdapterPVM mViewModel;

  /**
   * The views arrive in alphabetical order of their ids. Five parameters share the TextView type,
   * so mixing up, say, textDialogDesc and tvCreatorName would compile yet bind the wrong view to
   * each field.
   */
  public DcAdapterUserCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcCheckBox checkBox, DCLinearLayout cv,
      DCUProfileImageView imageDialogIcon, DCImageView imgTabConnection,
      DCLinearLayout linearRight, TextView textDialogDesc, TextView textDialogName,
      DCLinearLayout textDialogNameLayout, TextView textDialogSubDesc, TextView tvCreatorName,
      TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cv = cv;
    this.imageDialogIcon = imageDialogIcon;
    this.imgTabConnection = imgTabConnection;
    this.linearRight = linearRight;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textDialogNameLayout = textDialogNameLayout;
    this.textDialogSubDesc = textDialogSubDesc;
    this.tvCreatorName = tvCreatorName;
    this.tvMemberRole = tvMemberRole;
  }

  public abstract void setActivityViewModel(@Nullable DCParentVM activityViewModel);

  @Nullable
  public DCParentVM getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null, to the four-argument
   * overload.
   */
  @NonNull
  public static DcAdapterUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row comes back unattached and its root layout_ attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static DcAdapterUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcAdapterUserCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcAdapterUserCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user_community, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dc_adapter_user_community, using the default component,
   * instead of inflating a new one.
   */
  public static DcAdapterUserCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout maps to this binding class.
   */
  @Deprecated
  public static DcAdapterUserCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterUserCommunityBinding)bind(component, view, R.layout.dc_adapter_user_community);
  }
}
