/*
 * Declares the typed binding for the sent-image message layout: the view model sits in the
 * bindable mViewModel field, and the resend button, caption, image, status image, time layout,
 * main layout and progress bar are final fields set once by the constructor. setViewModel is left
 * to the implementation, and getViewModel returns the stored field, null until one is set. The
 * inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.dc_chat_sender_image_message, taking the default component when none is given.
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

import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcChatSenderImageMessageBinding extends ViewDataBinding {

  @Bindable
  protected DCChatMessageAdpPVM mViewModel;

  @NonNull
  public final DCRelativeLayout btnResend;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView captionTextView;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCImageView imgStatus;

  @NonNull
  public final DCLinearLayout layoutTime;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final QuareroProgressBar progressBar;

    /**
     * Arguments arrive in this order from the implementation, which casts each one from its index
     * in the mapped view array.
     */
    public DcChatSenderImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, DCRelativeLayout btnResend, com.qualetro.atomdesign.component.TextView captionTextView, DCImageView imageView, DCImageView imgStatus, DCLinearLayout layoutTime, DCLinearLayout linearMain, QuareroProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.captionTextView = captionTextView;
        this.imageView = imageView;
        this.imgStatus = imgStatus;
        this.layoutTime = layoutTime;
        this.linearMain = linearMain;
        this.progressBar = progressBar;
    }

  /**
   * The implementation stores the model, starts observing it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

  @Nullable
  public DCChatMessageAdpPVM getViewModel() {
    return mViewModel;
  }

    @NonNull
  public static DcChatSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static DcChatSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which passes a null parent, so the root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    @NonNull
  public static DcChatSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatSenderImageMessageBinding>inflateInternal(inflater, R.layout.dc_chat_sender_image_message, null, false, component);
  }

    @Deprecated
    @NonNull
  public static DcChatSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatSenderImageMessageBinding>inflateInternal(inflater, R.layout.dc_chat_sender_image_message, root, attachToRoot, component);
  }

    public static DcChatSenderImageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static DcChatSenderImageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for this view.
    return (DcChatSenderImageMessageBinding)bind(component, view, R.layout.dc_chat_sender_image_message);
  }
}
