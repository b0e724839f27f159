/*
 * Abstract data binding for the dc_chat_connect_n_call_dialog layout, exposing its two buttons, a
 * profile image view and three text views. It declares no bindable variable, so callers fill these
 * views directly. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass performs the view lookup.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcChatConnectNCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonNegative;

  @NonNull
  public final DCButton buttonPositive;

  @NonNull
  public final DCUProfileImageView profileView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSpeciality;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The subclass passes in references it has already resolved, and _localFieldCount is the number
   * of observed objects, which the subclass passes as zero.
   */
  protected DcChatConnectNCallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton buttonNegative, DCButton buttonPositive,
      DCUProfileImageView profileView, TextView textViewName, TextView textViewSpeciality,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.profileView = profileView;
    this.textViewName = textViewName;
    this.textViewSpeciality = textViewSpeciality;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DcChatConnectNCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; otherwise the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatConnectNCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatConnectNCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass that the runtime picks for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_connect_n_call_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChatConnectNCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_connect_n_call_dialog, null, false, component);
  }

  public static DcChatConnectNCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatConnectNCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dc_chat_connect_n_call_dialog instead of inflating a new
    // one.
    return ViewDataBinding.bind(component, view, R.layout.dc_chat_connect_n_call_dialog);
  }
}
