/*
 * Abstract data-binding class for the dc_chat_bot_receiver_image layout, exposing its
 * profilePicture view and a view-model variable. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. When no component is passed, it
 * uses DataBindingUtil's default component. The concrete subclass supplies setViewModel and the
 * binding work.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM;
import com.qualetro.uicomponent.DCProfileImageView;

public abstract class DcChatBotReceiverImageBinding extends ViewDataBinding {
  /**
   * Taken from the view tree during binding setup and never reassigned.
   */
  @NonNull
  public final DCProfileImageView profilePicture;

  @Bindable
  protected DCChatBotMessageAdpPVM mViewModel;

  protected DcChatBotReceiverImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCProfileImageView profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  /**
   * Abstract, so the generated subclass decides how storing the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable DCChatBotMessageAdpPVM viewModel);

  @Nullable
  public DCChatBotMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatBotReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatBotReceiverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChatBotReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatBotReceiverImageBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChatBotReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<DcChatBotReceiverImageBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_image, null, false, component);
  }

  public static DcChatBotReceiverImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatBotReceiverImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatBotReceiverImageBinding)bind(component, view, R.layout.dc_chat_bot_receiver_image);
  }
}
