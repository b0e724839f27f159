/*
 * Binds the dc_adapter_user row layout to typed view references and to four layout variables: an
 * activity view model, an app constants holder, a validation helper and a user adapter view model.
 * Callers get an instance from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a view already inflated from it. Both paths go through ViewDataBinding, which hands
 * the found views to the constructor. After that, a subclass's setters store the variables in the
 * protected fields that the getters read back, so each getter returns null until its setter has
 * run.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

/**
 * Abstract because the four variable setters are left to a subclass that pushes each value into
 * the views; this class only holds the views and the last stored values.
 */
public abstract class DcAdapterUserBinding extends ViewDataBinding {
  /**
   * Each public view field is final and marked non-null, and is assigned once in the constructor
   * from the inflated layout, so adapter code can reach a row's widgets directly.
   */
  @NonNull
  public final DCImageView acceptRequest;

  @NonNull
  public final DCImageView acceptRequestOther;

  @NonNull
  public final DCTag adminText;

  @NonNull
  public final DCLinearLayout chatButtonConnection;

  @NonNull
  public final DCLinearLayout chatButtonOther;

  @NonNull
  public final DCImageView chatButtonSuggestion;

  @NonNull
  public final ImageView chatButtonSuggestionWithText;

  @NonNull
  public final Button connectAndTagButton;

  @NonNull
  public final ImageView connectButton;

  @NonNull
  public final DCLinearLayout connectionListLayout;

  @NonNull
  public final DCLinearLayout connectionRequestLayout;

  @NonNull
  public final DCLinearLayout connectionRequestOtherLayout;

  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final DCLinearLayout decisionLayout;

  @NonNull
  public final DCUProfileImageView imageDialogIconV2;

  @NonNull
  public final DCImageView imgRightArrow;

  @NonNull
  public final DCImageView imgTabConnection;

  /**
   * This field uses the design-system ImageView rather than android.widget.ImageView, so the fully
   * qualified name keeps it apart from the platform class imported above.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivRedactionContent;

  @NonNull
  public final DCImageView moreButton;

  @NonNull
  public final DCImageView moreButtonChat;

  @NonNull
  public final DCImageView moreButtonReject;

  @NonNull
  public final DCImageView rejectRequest;

  /**
   * A view field named root, which is separate from the binding's root view that getRoot() returns
   * from the _root constructor argument.
   */
  @NonNull
  public final DCRelativeLayout root;

  @NonNull
  public final DCLinearLayout suggestionLayout;

  @NonNull
  public final TextView textCommunityMemberType;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final DCLinearLayout textDialogNameLayout;

  @NonNull
  public final TextView textDialogSubDesc;

  @NonNull
  public final Button withDrawButton;

  @Bindable
  protected DCParentVM mActivityViewModel;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCUserAdapterPVM mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which keeps the root view
   * and sizes its table of watched observable fields. The remaining arguments are the layout's
   * views in alphabetical order of their ids. Many of them share a type, for example seven
   * DCImageView parameters, so swapping two of them would still compile but would wire the wrong
   * widget to each field.
   */
  public DcAdapterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView acceptRequest, DCImageView acceptRequestOther, DCTag adminText,
      DCLinearLayout chatButtonConnection, DCLinearLayout chatButtonOther,
      DCImageView chatButtonSuggestion, ImageView chatButtonSuggestionWithText,
      Button connectAndTagButton, ImageView connectButton, DCLinearLayout connectionListLayout,
      DCLinearLayout connectionRequestLayout, DCLinearLayout connectionRequestOtherLayout,
      DCLinearLayout cv, DCLinearLayout decisionLayout, DCUProfileImageView imageDialogIconV2,
      DCImageView imgRightArrow, DCImageView imgTabConnection,
      com.qualetro.atomdesign.component.ImageView ivRedactionContent, DCImageView moreButton,
      DCImageView moreButtonChat, DCImageView moreButtonReject, DCImageView rejectRequest,
      DCRelativeLayout root, DCLinearLayout suggestionLayout, TextView textCommunityMemberType,
      TextView textDialogDesc, TextView textDialogName, DCLinearLayout textDialogNameLayout,
      TextView textDialogSubDesc, Button withDrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequest = acceptRequest;
    this.acceptRequestOther = acceptRequestOther;
    this.adminText = adminText;
    this.chatButtonConnection = chatButtonConnection;
    this.chatButtonOther = chatButtonOther;
    this.chatButtonSuggestion = chatButtonSuggestion;
    this.chatButtonSuggestionWithText = chatButtonSuggestionWithText;
    this.connectAndTagButton = connectAndTagButton;
    this.connectButton = connectButton;
    this.connectionListLayout = connectionListLayout;
    this.connectionRequestLayout = connectionRequestLayout;
    this.connectionRequestOtherLayout = connectionRequestOtherLayout;
    this.cv = cv;
    this.decisionLayout = decisionLayout;
    this.imageDialogIconV2 = imageDialogIconV2;
    this.imgRightArrow = imgRightArrow;
    this.imgTabConnection = imgTabConnection;
    this.ivRedactionContent = ivRedactionContent;
    this.moreButton = moreButton;
    this.moreButtonChat = moreButtonChat;
    this.moreButtonReject = moreButtonReject;
    this.rejectRequest = rejectRequest;
    this.root = root;
    this.suggestionLayout = suggestionLayout;
    this.textCommunityMemberType = textCommunityMemberType;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textDialogNameLayout = textDialogNameLayout;
    this.textDialogSubDesc = textDialogSubDesc;
    this.withDrawButton = withDrawButton;
  }

  /**
   * The subclass decides how storing the value refreshes the bound views; the annotation allows
   * null.
   */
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
   * Fills in DataBindingUtil's default component, which is whatever has been set globally and may
   * be null, then delegates to the four-argument overload.
   */
  @NonNull
  public static DcAdapterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row is inflated detached, and the root element's layout_ attributes have
   * no parent to be resolved against.
   */
  @NonNull
  public static DcAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcAdapterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcAdapterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_user, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dc_adapter_user, using the default component, so
   * no second inflation takes place.
   */
  public static DcAdapterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static bind inherited from ViewDataBinding looks up the binding by layout id; the cast
   * assumes the view really came from dc_adapter_user.
   */
  @Deprecated
  public static DcAdapterUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterUserBinding)bind(component, view, R.layout.dc_adapter_user);
  }
}
