/*
 * Declares the binding for one received chat message row: a profile image, two text views and a
 * bindable DCLVChatListAdapterPVM. The constructor stores the views a subclass hands it, and
 * setViewModel is left abstract for that subclass. Every static inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dc_lv_chat_message_recevier_adapter. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVChatListAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcLvChatMessageRecevierAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViewComment;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null before the first
   * call.
   */
  @Bindable
  protected DCLVChatListAdapterPVM viewModel;

  /**
   * The view arguments are stored as given, and the fields marked NonNull rely on the caller
   * passing real views.
   */
  protected DcLvChatMessageRecevierAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCUProfileImageView profileImage, TextView textName,
      TextView textViewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.textName = textName;
    this.textViewComment = textViewComment;
  }

  public abstract void setViewModel(@Nullable DCLVChatListAdapterPVM viewModel);

  @Nullable
  public DCLVChatListAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row view comes
   * back unattached.
   */
  @NonNull
  public static DcLvChatMessageRecevierAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLvChatMessageRecevierAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcLvChatMessageRecevierAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcLvChatMessageRecevierAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_message_recevier_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcLvChatMessageRecevierAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcLvChatMessageRecevierAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_message_recevier_adapter, null, false, component);
  }

  /**
   * The view must carry the tag layout/dc_lv_chat_message_recevier_adapter_0, or the mapper's tag
   * check throws.
   */
  public static DcLvChatMessageRecevierAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcLvChatMessageRecevierAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcLvChatMessageRecevierAdapterBinding)ViewDataBinding.bind(component, view, R.layout.dc_lv_chat_message_recevier_adapter);
  }
}
