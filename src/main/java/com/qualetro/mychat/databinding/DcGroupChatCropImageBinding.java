/*
 * Abstract binding for the dc_group_chat_crop_image layout: it holds typed references to eight
 * views of that layout and a bindable crop-image view model, and offers static factories that
 * either inflate the layout or attach to views already inflated. The inflate overloads without a
 * component and bind(View) pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id.
 * DcGroupChatCropImageBindingImpl fills the view fields through the constructor and decides how
 * setViewModel schedules a rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrozo.android.krop.KropView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupChatCropImagePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcGroupChatCropImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper cropContainer;

  @NonNull
  public final DCImageView crossButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final KropView kropView;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final DcStateManagerConstraintLayout topLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Holds the model last passed to setViewModel and may be null, so the click handlers in
   * DcGroupChatCropImageBindingImpl check it before calling into it.
   */
  @Bindable
  protected DCGroupChatCropImagePVM mViewModel;

  public DcGroupChatCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper cropContainer, DCImageView crossButton, TextView dialogTitle, TextView doneButton,
      KropView kropView, DCRelativeLayout middleLayout, DcStateManagerConstraintLayout topLayout,
      ViewFlipper viewFlipper) {
    // The parent constructor receives the component, root and count of observed local fields
    // before the views are stored; DcGroupChatCropImageBindingImpl passes 0, so this layout tracks
    // no observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropContainer = cropContainer;
    this.crossButton = crossButton;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.kropView = kropView;
    this.middleLayout = middleLayout;
    this.topLayout = topLayout;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Left abstract so the concrete binding can store the model, mark it dirty and request a rebind
   * in one step.
   */
  public abstract void setViewModel(@Nullable DCGroupChatCropImagePVM viewModel);

  @Nullable
  public DCGroupChatCropImagePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGroupChatCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGroupChatCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGroupChatCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGroupChatCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_group_chat_crop_image and returns its binding, typed as
    // this class.
    return ViewDataBinding.<DcGroupChatCropImageBinding>inflateInternal(inflater, R.layout.dc_group_chat_crop_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcGroupChatCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<DcGroupChatCropImageBinding>inflateInternal(inflater, R.layout.dc_group_chat_crop_image, null, false, component);
  }

  @Deprecated
  public static DcGroupChatCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using this layout id, so the view should come from
    // dc_group_chat_crop_image.
    return (DcGroupChatCropImageBinding)bind(component, view, R.layout.dc_group_chat_crop_image);
  }
}
