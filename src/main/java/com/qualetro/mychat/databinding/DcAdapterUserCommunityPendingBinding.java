/*
 * Wraps the dc_adapter_user_community_pending row and exposes its eleven views, among them accept
 * and reject image views and a decision layout. It also holds the same four bindable variables as
 * the other user row bindings. inflate creates the views from that layout and bind attaches to
 * views that already exist; each returns through ViewDataBinding, which supplies the views to the
 * constructor. Variable values come in through the abstract setters, which a subclass implements,
 * and come back unchanged from the getters, which read null before any set.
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
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

/**
 * Shares field names such as acceptRequest, rejectRequest, decisionLayout and root with the plain
 * user row binding, but the two classes are unrelated types, so code written against one cannot be
 * handed the other.
 */
public abstract class DcAdapterUserCommunityPendingBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView acceptRequest;

  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final DCLinearLayout decisionLayout;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCImageView imgTabConnection;

  @NonNull
  public final DCImageView rejectRequest;

  /**
   * Field for the view whose id is root; it is distinct from getRoot(), which returns the _root
   * view passed to the constructor.
   */
  @NonNull
  public final DCRelativeLayout root;

  @NonNull
  public final TextView textCommunityMemberType;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final DCLinearLayout textDialogNameLayout;

  /**
   * Layout variables that stay null until their setter runs; the getters return them as stored.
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
   * The views are passed in alphabetical order of their ids. The DCImageView parameters
   * acceptRequest, imgTabConnection and rejectRequest share a type, so swapping accept and reject
   * would compile but would invert which image view each field points to.
   */
  public DcAdapterUserCommunityPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView acceptRequest, DCLinearLayout cv,
      DCLinearLayout decisionLayout, DCUProfileImageView imageDialogIcon,
      DCImageView imgTabConnection, DCImageView rejectRequest, DCRelativeLayout root,
      TextView textCommunityMemberType, TextView textDialogDesc, TextView textDialogName,
      DCLinearLayout textDialogNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequest = acceptRequest;
    this.cv = cv;
    this.decisionLayout = decisionLayout;
    this.imageDialogIcon = imageDialogIcon;
    this.imgTabConnection = imgTabConnection;
    this.rejectRequest = rejectRequest;
    this.root = root;
    this.textCommunityMemberType = textCommunityMemberType;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textDialogNameLayout = textDialogNameLayout;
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
   * Adds DataBindingUtil's default component, which may be null, and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static DcAdapterUserCommunityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout_ attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static DcAdapterUserCommunityPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserCommunityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcAdapterUserCommunityPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user_community_pending, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserCommunityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcAdapterUserCommunityPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user_community_pending, null, false, component);
  }

  /**
   * Binds a view already inflated from dc_adapter_user_community_pending, using the default
   * component, without inflating again.
   */
  public static DcAdapterUserCommunityPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view's layout maps to this binding class.
   */
  @Deprecated
  public static DcAdapterUserCommunityPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcAdapterUserCommunityPendingBinding)bind(component, view, R.layout.dc_adapter_user_community_pending);
  }
}
