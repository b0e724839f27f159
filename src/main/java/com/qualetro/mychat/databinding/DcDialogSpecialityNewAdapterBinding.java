/*
 * Typed holder for the dc_dialog_speciality_new_adapter row: a check image, a large and a small
 * thumbnail, a title and the ConstraintLayout behind them, plus a bindable DCDialogAdapterPVM.
 * Callers create it through inflate or bind, which resolve the layout resource through
 * ViewDataBinding and cast the result to this type. They then pass a model to setViewModel, and
 * the subclass turns that model into title text and large-thumbnail visibility. getViewModel
 * returns the last model set, which is null until the first call.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcDialogSpecialityNewAdapterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView checkBoxs;

  @NonNull
  public final RoundedImageView imgBigThumb;

  @NonNull
  public final DCRoundedImageView imgThumb;

  @NonNull
  public final ConstraintLayout relativeBack;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Each view argument is stored unchanged in its field. The subclass passes 1 as _localFieldCount
   * so it can observe the model.
   */
  public DcDialogSpecialityNewAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBoxs, RoundedImageView imgBigThumb,
      DCRoundedImageView imgThumb, ConstraintLayout relativeBack, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxs = checkBoxs;
    this.imgBigThumb = imgBigThumb;
    this.imgThumb = imgThumb;
    this.relativeBack = relativeBack;
    this.txtTitle = txtTitle;
  }

  public static DcDialogSpecialityNewAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogSpecialityNewAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcDialogSpecialityNewAdapterBinding) bind(component, view, R.layout.dc_dialog_speciality_new_adapter);
  }

  /**
   * For a row placed inside a list, pass the list as root with attachToRoot false. The row then
   * gets layout params from that parent without being added to it.
   */
  @NonNull
  public static DcDialogSpecialityNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogSpecialityNewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDialogSpecialityNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcDialogSpecialityNewAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_speciality_new_adapter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcDialogSpecialityNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcDialogSpecialityNewAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_speciality_new_adapter, root, attachToRoot, component);
  }

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, registers it for change notifications, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);
}
