/*
 * Gives typed, final references to the seven views of the dc_invite_profile_layout layout, with
 * two bindable values: a plain View and a DCProfileInviteCodeFragmentPVM. The static bind and
 * inflate forms all resolve through ViewDataBinding's bind or inflateInternal using that layout
 * id. The short forms supply DataBindingUtil's default component. Both bindable values are
 * protected fields that the subclass writes through the abstract setters and that the getters read
 * back.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM;

import src.dcapputils.uicomponent.DCEditText;

public abstract class DcInviteProfileLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout inviteCodeLl;

  @NonNull
  public final DCEditText inviteCodeText;

  @NonNull
  public final TextView inviteHeading;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView txtError;

  /**
   * Holds whatever setView was given. The subclass in this document stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected View mView;

  /**
   * In the subclass this supplies the title, heading, hint and button texts and receives the click
   * and text events. It is null until setViewModel runs.
   */
  @Bindable
  protected DCProfileInviteCodeFragmentPVM mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy, from inviteCodeLl to txtError.
   * Each one is stored once and never replaced.
   */
  public DcInviteProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inviteCodeLl, DCEditText inviteCodeText, TextView inviteHeading,
      Button negativeButton, Button nextButton, Button submitButton, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCodeLl = inviteCodeLl;
    this.inviteCodeText = inviteCodeText;
    this.inviteHeading = inviteHeading;
    this.negativeButton = negativeButton;
    this.nextButton = nextButton;
    this.submitButton = submitButton;
    this.txtError = txtError;
  }

  @Deprecated
  public static DcInviteProfileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcInviteProfileLayoutBinding)bind(component, view, R.layout.dc_invite_profile_layout);
  }

  @Deprecated
  @NonNull
  public static DcInviteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return (DcInviteProfileLayoutBinding)inflateInternal(inflater, R.layout.dc_invite_profile_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcInviteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller has to add the returned root view to a
    // container.
    return (DcInviteProfileLayoutBinding)inflateInternal(inflater, R.layout.dc_invite_profile_layout, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from dc_invite_profile_layout rather than inflating a new
   * one.
   */
  public static DcInviteProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInviteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInviteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must assign that field for the
   * getter to see the new model.
   */
  public abstract void setViewModel(@Nullable DCProfileInviteCodeFragmentPVM viewModel);

  @Nullable
  public DCProfileInviteCodeFragmentPVM getViewModel() {
    return mViewModel;
  }
}
