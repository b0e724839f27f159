/*
 * Declares the row binding for a received chat bot message: public fields for the layout's image,
 * main layout, profile picture, tag container and text view, plus the DCChatBotMessageAdpPVM it
 * shows. All the static inflate and bind methods resolve to the dc_chat_bot_receiver_text layout,
 * and the shorter overloads fill in DataBindingUtil's default component. The abstract setViewModel
 * is left to the implementing subclass, which turns the model into view state.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.tag.TagView;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcChatBotReceiverTextBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final DCUProfileImageView profilePicture;

  @NonNull
  public final TagView tagContainer;

  @NonNull
  public final TextView textView;

  /**
   * Backing field read by getViewModel and written by the subclass's setViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected DCChatBotMessageAdpPVM mViewModel;

  public DcChatBotReceiverTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageView, LinearLayout layoutMain, DCUProfileImageView profilePicture,
      TagView tagContainer, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutMain = layoutMain;
    this.profilePicture = profilePicture;
    this.tagContainer = tagContainer;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable DCChatBotMessageAdpPVM viewModel);

  @Nullable
  public DCChatBotMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root. Root may be null, in which case no parent
   * supplies layout params.
   */
  @NonNull
  public static DcChatBotReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatBotReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DcChatBotReceiverTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object but is passed on as the binding component used by binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static DcChatBotReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatBotReceiverTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChatBotReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatBotReceiverTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcChatBotReceiverTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatBotReceiverTextBinding)bind(component, view, R.layout.dc_chat_bot_receiver_text);
  }
}
