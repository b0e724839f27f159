/*
 * Abstract base binding for the dc_call_chat_dialog_adapter layout. It exposes a card layout, call
 * status and thumbnail images, a profile image, a clickable area, the root layout and two text
 * views, plus a bindable view model. A concrete subclass implements setViewModel and the binding
 * logic. All static inflate and bind overloads go through ViewDataBinding with this layout id, and
 * the non-deprecated ones supply DataBindingUtil's default component.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcCallChatDialogAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout cv;

  @NonNull
  public final DCImageView imageCallStatus;

  @NonNull
  public final DCImageView imageCallThumb;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final DCRelativeLayout relativeClickable;

  /**
   * This field is passed in separately from _root. The subclass fills it from slot 0, the layout
   * root, so it refers to the same view that getRoot returns.
   */
  @NonNull
  public final DCLinearLayout root;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final TextView textTime;

  @Bindable
  protected DCChatDialogCallAdapterPVM viewModel;

  protected DcCallChatDialogAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRelativeLayout cv, DCImageView imageCallStatus,
      DCImageView imageCallThumb, DCUProfileImageView profileImage,
      DCRelativeLayout relativeClickable, DCLinearLayout root, TextView textDialogName,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.imageCallStatus = imageCallStatus;
    this.imageCallThumb = imageCallThumb;
    this.profileImage = profileImage;
    this.relativeClickable = relativeClickable;
    this.root = root;
    this.textDialogName = textDialogName;
    this.textTime = textTime;
  }

  /**
   * Abstract so the concrete binding can register the model for change tracking and schedule a
   * rebind when it stores it.
   */
  public abstract void setViewModel(@Nullable DCChatDialogCallAdapterPVM viewModel);

  @Nullable
  public DCChatDialogCallAdapterPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcCallChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCallChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcCallChatDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCallChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both go through the data binding machinery; attachToRoot is
    // passed on unchanged.
    return ViewDataBinding.<DcCallChatDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_call_chat_dialog_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCallChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCallChatDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_call_chat_dialog_adapter, null, false, component);
  }

  @Deprecated
  public static DcCallChatDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, since the layout id selects the
    // binding class that is built.
    return (DcCallChatDialogAdapterBinding)bind(component, view, R.layout.dc_call_chat_dialog_adapter);
  }
}
