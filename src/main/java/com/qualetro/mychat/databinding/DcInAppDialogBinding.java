/*
 * Holds typed references to the views of the dc_in_app_dialog layout and to the DCInAppDialogPVM
 * they display. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already inflated from it.
 * DcInAppDialogBindingImpl implements setViewModel and pushes view model values into these views.
 * A caller inflates or binds first, then sets the view model, and the views refresh when bindings
 * next execute.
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
import com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcInAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton applyButton;

  @NonNull
  public final DCImageView crossButton;

  @NonNull
  public final DCImageView mainImage;

  @NonNull
  public final DcStateManagerConstraintLayout parentLayout;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read through getViewModel; only the subclass's setViewModel assigns it, so it stays null until
   * a caller sets one.
   */
  @Bindable
  protected DCInAppDialogPVM mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy, so nothing is
   * looked up here; the local field count tells the base class how many observed objects it
   * tracks.
   */
  public DcInAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton applyButton, DCImageView crossButton, DCImageView mainImage,
      DcStateManagerConstraintLayout parentLayout, TextView suggestionText,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.crossButton = crossButton;
    this.mainImage = mainImage;
    this.parentLayout = parentLayout;
    this.suggestionText = suggestionText;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable DCInAppDialogPVM viewModel);

  @Nullable
  public DCInAppDialogPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcInAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcInAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DcInAppDialogBinding>inflateInternal(inflater, R.layout.dc_in_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcInAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters
    // until the caller places it.
    return ViewDataBinding.<DcInAppDialogBinding>inflateInternal(inflater, R.layout.dc_in_app_dialog, null, false, component);
  }

  public static DcInAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcInAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build, so the cast holds only
    // for a view inflated from dc_in_app_dialog.
    return (DcInAppDialogBinding)bind(component, view, R.layout.dc_in_app_dialog);
  }
}
