/*
 * Holds typed references to six views of a dialog layout: two buttons, a checkbox, a button
 * container and two text views. Its static factories inflate that layout or bind an existing view
 * tree to it. No view model variable is declared, so callers reach the views through the public
 * fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcSubsribeDrugDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonTextNegative;

  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each view passed in by the concrete binding. The fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  public DcSubsribeDrugDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPositive, Button buttonTextNegative, DcCheckBox checkBox,
      ConstraintLayout layoutButton, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.buttonTextNegative = buttonTextNegative;
    this.checkBox = checkBox;
    this.layoutButton = layoutButton;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default binding component from DataBindingUtil and then delegates to the two-argument
   * bind.
   */
  public static DcSubsribeDrugDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSubsribeDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSubsribeDrugDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the dc_subsribe_drug_dialog layout and casts
    // the result to this type.
    return (DcSubsribeDrugDialogBinding)bind(component, view, R.layout.dc_subsribe_drug_dialog);
  }

  @Deprecated
  @NonNull
  public static DcSubsribeDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcSubsribeDrugDialogBinding)inflateInternal(inflater, R.layout.dc_subsribe_drug_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DcSubsribeDrugDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSubsribeDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcSubsribeDrugDialogBinding)inflateInternal(inflater, R.layout.dc_subsribe_drug_dialog, null, false, component);
  }
}
