/*
 * Declares the typed handle for the user row layout. It holds one final field per view with an ID,
 * including guidelines, a barrier and a group that carry no content, plus four bindable variables:
 * the adapter view model, the activity view model, and the constant and validation helpers. A
 * concrete subclass supplies the variable setters and the binding logic. The static inflate and
 * bind methods create or attach an instance through the data binding library: the non-deprecated
 * ones pass the library's default component to the deprecated overloads, which name the dc_ui_user
 * layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

public abstract class DcUiUserBinding extends ViewDataBinding {

  @NonNull
  public final DCSeparator DCSeparator3;

  @NonNull
  public final ImageView acceptRequest;

  @NonNull
  public final DCTag adminText;

  @NonNull
  public final DCButton chatButton;

  @NonNull
  public final DCButton connectButton;

  @NonNull
  public final Barrier decisionBarrier;

  @NonNull
  public final Group decisionLayout;

  @NonNull
  public final DCCircle dotView0;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCImageView imgRightArrow;

  @NonNull
  public final DCImageView imgTabConnection;

  @NonNull
  public final DCImageView moreButton;

  @NonNull
  public final ImageView rejectRequest;

  @NonNull
  public final DCButton rejectText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView textCommunityMemberType;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final TextView textDialogSubDesc;

  @NonNull
  public final DCButton withDrawButton;

  /**
   * Only the subclass setters store the bindable variables. Each getter returns the stored value
   * unchanged, so it is null until the matching setter has run with a non-null argument.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  @Bindable
  protected DCParentVM mActivityViewModel;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Receives every view already located and cast from the mapped bindings array, and assigns each
   * argument to the field of the same name. The caller must keep this parameter order, because
   * views of the same type, such as the five TextViews, would still compile if swapped.
   */
  public DcUiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator DCSeparator3, ImageView acceptRequest, DCTag adminText, DCButton chatButton,
      DCButton connectButton, Barrier decisionBarrier, Group decisionLayout, DCCircle dotView0,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineProfile,
      Guideline guidelineStart, DCUProfileImageView imageDialogIcon, DCImageView imgRightArrow,
      DCImageView imgTabConnection, DCImageView moreButton, ImageView rejectRequest,
      DCButton rejectText, ConstraintLayout root, TextView showTime,
      TextView textCommunityMemberType, TextView textDialogDesc, TextView textDialogName,
      TextView textDialogSubDesc, DCButton withDrawButton) {
    // _localFieldCount tells the base class how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCSeparator3 = DCSeparator3;
    this.acceptRequest = acceptRequest;
    this.adminText = adminText;
    this.chatButton = chatButton;
    this.connectButton = connectButton;
    this.decisionBarrier = decisionBarrier;
    this.decisionLayout = decisionLayout;
    this.dotView0 = dotView0;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineProfile = guidelineProfile;
    this.guidelineStart = guidelineStart;
    this.imageDialogIcon = imageDialogIcon;
    this.imgRightArrow = imgRightArrow;
    this.imgTabConnection = imgTabConnection;
    this.moreButton = moreButton;
    this.rejectRequest = rejectRequest;
    this.rejectText = rejectText;
    this.root = root;
    this.showTime = showTime;
    this.textCommunityMemberType = textCommunityMemberType;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textDialogSubDesc = textDialogSubDesc;
    this.withDrawButton = withDrawButton;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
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

  /**
   * Passing the parent with attachToRoot false lets the row take its layout parameters from that
   * parent without being added to it.
   */
  @NonNull
  public static DcUiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcUiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with the dc_ui_user layout ID. The component is passed through as
    // given, for any custom binding adapters.
    return ViewDataBinding.<DcUiUserBinding>inflateInternal(inflater, R.layout.dc_ui_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcUiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcUiUserBinding>inflateInternal(inflater, R.layout.dc_ui_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcUiUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for dc_ui_user.
    return (DcUiUserBinding)bind(component, view, R.layout.dc_ui_user);
  }
}
