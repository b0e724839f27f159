/*
 * Gives typed, final references to the four views of the dc_invite_code_input_dialog layout, plus
 * a bindable DCOnBoardingProfessionPVM. Every static bind or inflate form ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The short forms fill in
 * DataBindingUtil's default binding component, and the deprecated forms take the component from
 * the caller. The view model sits in a protected field that the subclass writes through
 * setViewModel and getViewModel reads back.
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
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcInviteCodeInputDialogBinding extends ViewDataBinding {

  @NonNull
  public final DCButton btnNext;

  @NonNull
  public final DCEditText editTxtCode;

  /**
   * Stays null until setViewModel runs, and the subclass's binding pass reads the button, hint and
   * code texts from it.
   */
  @Bindable
  protected DCOnBoardingProfessionPVM mViewModel;

  @NonNull
  public final DCLinearLayout linearSubInvite;

  @NonNull
  public final TextView txtViewCenter;

  /**
   * The views arrive already located in the inflated hierarchy and are stored once.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public DcInviteCodeInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnNext, DCEditText editTxtCode, DCLinearLayout linearSubInvite, TextView txtViewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editTxtCode = editTxtCode;
    this.linearSubInvite = linearSubInvite;
    this.txtViewCenter = txtViewCenter;
  }

  @Deprecated
  public static DcInviteCodeInputDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcInviteCodeInputDialogBinding)bind(component, view, R.layout.dc_invite_code_input_dialog);
  }

  @Deprecated
  @NonNull
  public static DcInviteCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcInviteCodeInputDialogBinding)inflateInternal(inflater, R.layout.dc_invite_code_input_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is not attached and the caller must add
   * it to a container itself.
   */
  @Deprecated
  @NonNull
  public static DcInviteCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcInviteCodeInputDialogBinding)inflateInternal(inflater, R.layout.dc_invite_code_input_dialog, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from dc_invite_code_input_dialog instead of inflating a new
   * one.
   */
  public static DcInviteCodeInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInviteCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInviteCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable DCOnBoardingProfessionPVM viewModel);

  @Nullable
  public DCOnBoardingProfessionPVM getViewModel() {
    return mViewModel;
  }
}
