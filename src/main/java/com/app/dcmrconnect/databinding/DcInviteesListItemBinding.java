/*
 * Declares the typed binding for the invitees list item layout. It exposes the layout's nine views
 * as final fields and holds a bindable view model whose setter is left to a subclass. Static
 * factories either inflate the layout or attach to an existing view. The overloads without a
 * component argument fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads, which call ViewDataBinding with the invitees list item layout id.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcInviteesListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView inviteeName;

  @NonNull
  public final TextView inviteeProfession;

  @NonNull
  public final DCRelativeLayout inviteeRlLayout;

  @NonNull
  public final DCLinearLayout nameLinearLayout;

  @NonNull
  public final DCUProfileImageView profileImg;

  @NonNull
  public final Button unblockButton;

  /**
   * Read back by getViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected DCMRMeetingListAdapterPVM viewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass in this
   * package passes 0. The view arguments arrive already cast from its bindings array.
   */
  protected DcInviteesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chatButton, Button connectButton, ImageView dot, TextView inviteeName,
      TextView inviteeProfession, DCRelativeLayout inviteeRlLayout,
      DCLinearLayout nameLinearLayout, DCUProfileImageView profileImg, Button unblockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatButton;
    this.connectButton = connectButton;
    this.dot = dot;
    this.inviteeName = inviteeName;
    this.inviteeProfession = inviteeProfession;
    this.inviteeRlLayout = inviteeRlLayout;
    this.nameLinearLayout = nameLinearLayout;
    this.profileImg = profileImg;
    this.unblockButton = unblockButton;
  }

  public abstract void setViewModel(@Nullable DCMRMeetingListAdapterPVM viewModel);

  @Nullable
  public DCMRMeetingListAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout parameters and the row is returned unattached.
   */
  @NonNull
  public static DcInviteesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static DcInviteesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dc_invitees_list_item layout for the cast in the
   * overload below to hold.
   */
  public static DcInviteesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcInviteesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // by the explicit type argument.
    return ViewDataBinding.<DcInviteesListItemBinding>inflateInternal(inflater, R.layout.dc_invitees_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcInviteesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcInviteesListItemBinding>inflateInternal(inflater, R.layout.dc_invitees_list_item, null, false, component);
  }

  @Deprecated
  public static DcInviteesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout gives a binding
    // of another type, and the cast then throws ClassCastException.
    return (DcInviteesListItemBinding)ViewDataBinding.bind(component, view, R.layout.dc_invitees_list_item);
  }
}
