/*
 * Gives typed, final references to eight views of the dc_language_full_screen layout, plus a
 * bindable DCDialogToolbarPVM. The views are the apply and kmmDemoButton buttons, the crossButton
 * and image views, two labels, the languageRecylerView list and the parentLayout container. Every
 * static bind or inflate form ends in ViewDataBinding's bind or inflateInternal with that layout
 * id, and the short forms pass DataBindingUtil's default component. The view model sits in a
 * protected field that a subclass writes through the abstract setViewModel and getViewModel
 * returns.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;

public abstract class DcLanguageFullScreenBinding extends ViewDataBinding {

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button kmmDemoButton;

  @NonNull
  public final TextView languageLabel;

  /**
   * Only exposed here. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView languageRecylerView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView youWillLabel;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected DCDialogToolbarPVM mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy. Each one is stored once in its
   * final field.
   */
  public DcLanguageFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ImageView crossButton, ImageView image, Button kmmDemoButton,
      TextView languageLabel, RecyclerView languageRecylerView, ConstraintLayout parentLayout,
      TextView youWillLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.crossButton = crossButton;
    this.image = image;
    this.kmmDemoButton = kmmDemoButton;
    this.languageLabel = languageLabel;
    this.languageRecylerView = languageRecylerView;
    this.parentLayout = parentLayout;
    this.youWillLabel = youWillLabel;
  }

  @Deprecated
  public static DcLanguageFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcLanguageFullScreenBinding)bind(component, view, R.layout.dc_language_full_screen);
  }

  @Deprecated
  @NonNull
  public static DcLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root. With false, root only supplies
    // layout parameters.
    return (DcLanguageFullScreenBinding)inflateInternal(inflater, R.layout.dc_language_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return (DcLanguageFullScreenBinding)inflateInternal(inflater, R.layout.dc_language_full_screen, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from dc_language_full_screen rather than inflating a new
   * one.
   */
  public static DcLanguageFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must assign that field for the
   * getter to reflect the new model.
   */
  public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

  @Nullable
  public DCDialogToolbarPVM getViewModel() {
    return mViewModel;
  }
}
