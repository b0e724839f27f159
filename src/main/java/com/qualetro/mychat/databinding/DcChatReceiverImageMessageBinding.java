/*
 * Declares the views and view-model slot for the received image-message layout, and the static
 * methods that produce a binding for it; a concrete subclass does the actual binding. inflate
 * builds the views from R.layout.dc_chat_receiver_image_message, and bind attaches to a view that
 * is already inflated. Both use the default binding component unless one is given.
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
import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcChatReceiverImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final QuareroProgressBar progressBar;

  /**
   * Held for subclasses. setViewModel is abstract, so each implementation decides how a new view
   * model is observed and bound.
   */
  @Bindable
  protected DCChatMessageAdpPVM mViewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public DcChatReceiverImageMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionTextView, DCImageView imageView,
      QuareroProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTextView = captionTextView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

  @Nullable
  public DCChatMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component call the variants that take one, passing DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChatReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatReceiverImageMessageBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_image_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChatReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not attached anywhere, and the
    // caller must add it.
    return ViewDataBinding.<DcChatReceiverImageMessageBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_image_message, null, false, component);
  }

  public static DcChatReceiverImageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatReceiverImageMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from dc_chat_receiver_image_message, using the given
    // component.
    return (DcChatReceiverImageMessageBinding)bind(component, view, R.layout.dc_chat_receiver_image_message);
  }
}
