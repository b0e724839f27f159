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
import com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcChatDialogAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final DCImageView deliverStatus;

  @NonNull
  public final DCTextView lastMessageTime;

  @NonNull
  public final DCLinearLayout linearTemp;

  @NonNull
  public final DCImageView mutedIcon;

  @NonNull
  public final DCProfileImageView profileImage;

  @NonNull
  public final DCRelativeLayout relativeClickable;

  @NonNull
  public final DCRelativeLayout root;

  @NonNull
  public final DCTextView textDialogLastMessage;

  @NonNull
  public final DCTextView textDialogName;

  @NonNull
  public final DCCircleWithText textDialogUnreadCount;

  @Bindable
  protected DCChatDialogAdapterPVM mViewModel;

  protected DcChatDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout cv, DCImageView deliverStatus, DCTextView lastMessageTime,
      DCLinearLayout linearTemp, DCImageView mutedIcon, DCProfileImageView profileImage,
      DCRelativeLayout relativeClickable, DCRelativeLayout root,
      DCTextView textDialogLastMessage, DCTextView textDialogName,
      DCCircleWithText textDialogUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.deliverStatus = deliverStatus;
    this.lastMessageTime = lastMessageTime;
    this.linearTemp = linearTemp;
    this.mutedIcon = mutedIcon;
    this.profileImage = profileImage;
    this.relativeClickable = relativeClickable;
    this.root = root;
    this.textDialogLastMessage = textDialogLastMessage;
    this.textDialogName = textDialogName;
    this.textDialogUnreadCount = textDialogUnreadCount;
  }

  public abstract void setViewModel(@Nullable DCChatDialogAdapterPVM viewModel);

  @Nullable
  public DCChatDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_chat_dialog_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_chat_dialog_adapter, null, false, component);
  }

  public static DcChatDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatDialogAdapterBinding)bind(component, view, R.layout.dc_chat_dialog_adapter);
  }
}
