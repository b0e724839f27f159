/*
 * Holds typed handles for the dc_dialog_adapter layout (a check box, a radio button, two rounded
 * thumbnails, a title and container layouts) and its DCDialogAdapterPVM view model slot. Static
 * inflate and bind factories all resolve to R.layout.dc_dialog_adapter, and the short forms supply
 * DataBindingUtil's default component. setViewModel is abstract so the subclass can record the
 * change and trigger a rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcDialogAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final RoundedImageView imgBigThumb;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final DCLinearLayout linearImageHolder;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final DCLinearLayout linearRight;

  @NonNull
  public final DCRadioButton radioButton;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Views are stored exactly as passed, so callers must keep this parameter order.
   */
  public DcDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCheckBox checkBox, RoundedImageView imgBigThumb, RoundedImageView imgThumb,
      DCLinearLayout linearImageHolder, LinearLayout linearMain, DCLinearLayout linearRight,
      DCRadioButton radioButton, RelativeLayout relative, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgBigThumb = imgBigThumb;
    this.imgThumb = imgThumb;
    this.linearImageHolder = linearImageHolder;
    this.linearMain = linearMain;
    this.linearRight = linearRight;
    this.radioButton = radioButton;
    this.relative = relative;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form that the other inflate variants delegate to.
    return ViewDataBinding.<DcDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and does not attach it.
    return ViewDataBinding.<DcDialogAdapterBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter, null, false, component);
  }

  public static DcDialogAdapterBinding bind(@NonNull View view) {
    // The view must come from dc_dialog_adapter for the lookup to return this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view and layout to this type.
    return (DcDialogAdapterBinding)bind(component, view, R.layout.dc_dialog_adapter);
  }
}
