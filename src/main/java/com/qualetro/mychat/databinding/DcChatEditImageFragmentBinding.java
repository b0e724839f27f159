/*
 * Typed holder for the image-editing fragment layout, exposing eighteen views. They include a
 * CropImageView, a PhotoEditorView, text and image views, two RecyclerViews, several layout
 * containers, a DCImageView and a DCButton. Like the other holders, a subclass hands each view to
 * the constructor once and implements setViewModel for the single DCChatEditImageFragmentPVM
 * variable. Instances come only through inflate or bind, which ask the data binding library for
 * the class mapped to the layout resource. The overloads that take a component are deprecated, and
 * the others supply the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcChatEditImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final TextView canceCropButton;

  @NonNull
  public final DCRelativeLayout cancelBottomLayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final DCImageView crossButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final DCButton doneButton;

  @NonNull
  public final TextView doneCropButton;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final DCLinearLayout recylerViewLayout;

  @NonNull
  public final DCLinearLayout rootContraintView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final DcStateManagerConstraintLayout topLayout;

  /**
   * Bindable view model; it is written only through the abstract setViewModel.
   */
  @Bindable
  protected DCChatEditImageFragmentPVM mViewModel;

  /**
   * The parameter order must match the subclass's super call, which passes views by slot. Two
   * parameters of the same type swapped here would still compile but would bind the wrong view.
   */
  public DcChatEditImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout bottomLayout, TextView canceCropButton,
      DCRelativeLayout cancelBottomLayout, CropImageView cropImageView, DCImageView crossButton,
      TextView dialogTitle, DCButton doneButton, TextView doneCropButton, ImageView imgClose,
      ImageView imgRedo, ImageView imgUndo, DCRelativeLayout middleLayout,
      PhotoEditorView photoEditorView, DCLinearLayout recylerViewLayout,
      DCLinearLayout rootContraintView, RecyclerView rvConstraintTools, RecyclerView rvFilterView,
      DcStateManagerConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.canceCropButton = canceCropButton;
    this.cancelBottomLayout = cancelBottomLayout;
    this.cropImageView = cropImageView;
    this.crossButton = crossButton;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.doneCropButton = doneCropButton;
    this.imgClose = imgClose;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.middleLayout = middleLayout;
    this.photoEditorView = photoEditorView;
    this.recylerViewLayout = recylerViewLayout;
    this.rootContraintView = rootContraintView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable DCChatEditImageFragmentPVM viewModel);

  @Nullable
  public DCChatEditImageFragmentPVM getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static DcChatEditImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the three-argument form is the one to call from new code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatEditImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_edit_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcChatEditImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatEditImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<DcChatEditImageFragmentBinding>inflateInternal(inflater, R.layout.dc_chat_edit_image_fragment, null, false, component);
  }

  public static DcChatEditImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatEditImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflated hierarchy; the result is cast to this
    // type.
    return (DcChatEditImageFragmentBinding)bind(component, view, R.layout.dc_chat_edit_image_fragment);
  }
}
