/*
 * Gives typed access to the views of the sender-side image message layout and to the view model
 * they display. Static inflate and bind methods create an instance, or attach one to an existing
 * view, through the data binding library for that layout. The concrete subclass implements
 * setViewModel. Callers inflate or bind first and then call setViewModel, so the subclass can fill
 * the texts and route the resend click.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcSamvaadSenderImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout btnResend;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final QuareroProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the view model last passed to setViewModel and stays null until then. The subclass reads
   * it when binding the texts and when a click arrives.
   */
  @Bindable
  protected DCChatMessageSamvaadAdpPVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored unchanged, so the subclass must pass the views it found in the inflated layout.
   */
  public DcSamvaadSenderImageMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRelativeLayout btnResend, TextView captionTextView,
      Guideline guideline70Percent, ShapeableImageView imageView, ImageView imgStatus,
      ImageView imgView, LinearLayout linearMain, QuareroProgressBar progressBar,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.captionTextView = captionTextView;
    this.guideline70Percent = guideline70Percent;
    this.imageView = imageView;
    this.imgStatus = imgStatus;
    this.imgView = imgView;
    this.linearMain = linearMain;
    this.progressBar = progressBar;
    this.timeText = timeText;
  }

  /**
   * The subclass implements this. It also moves its change listener to the new view model and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCChatMessageSamvaadAdpPVM viewModel);

  @Nullable
  public DCChatMessageSamvaadAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DcSamvaadSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads that take a component pass it straight to inflateInternal with this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static DcSamvaadSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSamvaadSenderImageMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_sender_image_message, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false. The returned root is not attached, and its
   * layout_ attributes get no parent layout parameters.
   */
  @NonNull
  public static DcSamvaadSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSamvaadSenderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSamvaadSenderImageMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_sender_image_message, null, false, component);
  }

  /**
   * Expects a view that was inflated from the image message layout, and casts the base bind result
   * to this type.
   */
  public static DcSamvaadSenderImageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSamvaadSenderImageMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcSamvaadSenderImageMessageBinding)bind(component, view, R.layout.dc_samvaad_sender_image_message);
  }
}
