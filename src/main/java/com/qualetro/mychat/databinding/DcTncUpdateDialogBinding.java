/*
 * Exposes the three views of the dc_tnc_update_dialog layout, two text views and a proceed button,
 * and offers static factories that inflate or bind that layout. The overloads that take no
 * component fill in DataBindingUtil's default component before calling inflateInternal or bind
 * with the layout id.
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

public abstract class DcTncUpdateDialogBinding extends ViewDataBinding {
  /**
   * TextView here is the atomdesign component imported above, not android.widget.TextView.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final DCButton proceedButton;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the views in the same order as the fields.
   */
  public DcTncUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, DCButton proceedButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.proceedButton = proceedButton;
    this.title = title;
  }

  @NonNull
  public static DcTncUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcTncUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcTncUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<DcTncUpdateDialogBinding>inflateInternal(inflater, R.layout.dc_tnc_update_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcTncUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcTncUpdateDialogBinding>inflateInternal(inflater, R.layout.dc_tnc_update_dialog, root, attachToRoot, component);
  }

  public static DcTncUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcTncUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_tnc_update_dialog.
    return (DcTncUpdateDialogBinding)bind(component, view, R.layout.dc_tnc_update_dialog);
  }
}
