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
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcChatReceiverCaseBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageMessage;

  @NonNull
  public final DCImageView imageMessageRight;

  @NonNull
  public final DCProfileImageView imageProfile;

  @NonNull
  public final DCImageView imageRetry;

  @NonNull
  public final DCImageView imageShare;

  @NonNull
  public final DCImageView imageShareRight;

  @NonNull
  public final DCImageView imageThumb;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutProgress;

  @NonNull
  public final DCLinearLayout layoutRetry;

  @NonNull
  public final QuareroProgressBar progressBar;

  @NonNull
  public final DCTextView textCaseDetail;

  @NonNull
  public final DCTextView textLoading;

  @Bindable
  protected DCChatMessageAdpPVM mViewModel;

  protected DcChatReceiverCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageMessage, DCImageView imageMessageRight, DCProfileImageView imageProfile,
      DCImageView imageRetry, DCImageView imageShare, DCImageView imageShareRight,
      DCImageView imageThumb, DCLinearLayout layoutMain, DCLinearLayout layoutProgress,
      DCLinearLayout layoutRetry, QuareroProgressBar progressBar, DCTextView textCaseDetail,
      DCTextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMessage = imageMessage;
    this.imageMessageRight = imageMessageRight;
    this.imageProfile = imageProfile;
    this.imageRetry = imageRetry;
    this.imageShare = imageShare;
    this.imageShareRight = imageShareRight;
    this.imageThumb = imageThumb;
    this.layoutMain = layoutMain;
    this.layoutProgress = layoutProgress;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.textCaseDetail = textCaseDetail;
    this.textLoading = textLoading;
  }

  public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

  @Nullable
  public DCChatMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatReceiverCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatReceiverCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatReceiverCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatReceiverCaseBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_case, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChatReceiverCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatReceiverCaseBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_case, null, false, component);
  }

  public static DcChatReceiverCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatReceiverCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatReceiverCaseBinding)bind(component, view, R.layout.dc_chat_receiver_case);
  }
}
