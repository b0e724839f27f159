/*
 * Declares the views of one row in the video-quality dialog list, plus a bindable
 * DCDialogAdapterPVM. The views are two thumbnails, a title, a radio button, a checkbox, an arrow
 * and the linear layouts that hold them. Callers get an instance through inflate or bind, which
 * forward with the default component to inflateInternal or bind for
 * R.layout.dc_video_quality_dialog_adapter. Callers then supply the row's model through
 * setViewModel. The concrete binding implements setViewModel, and getViewModel returns whatever
 * was last stored in mViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcVideoQualityDialogAdapterBinding extends ViewDataBinding {
   @NonNull
  public final DCImageView arrowRight;

   @NonNull
  public final DcCheckBox checkBox;

   @NonNull
  public final DCImageView imgBigThumb;

   @NonNull
  public final DCImageView imgThumb;

   @NonNull
  public final DCLinearLayout linearImageHolder;

   @NonNull
  public final DCLinearLayout linearMain;

   @NonNull
  public final DCLinearLayout linearRight;

   @NonNull
  public final DCRadioButton radioButton;

   @NonNull
  public final TextView txtTitle;

@Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Receives views already resolved by the implementation; _localFieldCount is how many
   * observables it watches.
   */
  public DcVideoQualityDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCImageView arrowRight, DcCheckBox checkBox, DCImageView imgBigThumb, DCImageView imgThumb, DCLinearLayout linearImageHolder, DCLinearLayout linearMain, DCLinearLayout linearRight, DCRadioButton radioButton, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.checkBox = checkBox;
    this.imgBigThumb = imgBigThumb;
    this.imgThumb = imgThumb;
    this.linearImageHolder = linearImageHolder;
    this.linearMain = linearMain;
    this.linearRight = linearRight;
    this.radioButton = radioButton;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true. When not attaching, root
   * still supplies the layout params.
   */
  @NonNull
  public static DcVideoQualityDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcVideoQualityDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout rather than creating one.
   */
  public static DcVideoQualityDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcVideoQualityDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcVideoQualityDialogAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_quality_dialog_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcVideoQualityDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcVideoQualityDialogAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_quality_dialog_adapter, null, false, component);
  }

  @Deprecated
  public static DcVideoQualityDialogAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcVideoQualityDialogAdapterBinding)bind(component, view, R.layout.dc_video_quality_dialog_adapter);
  }

  /**
   * Abstract here: the concrete binding decides how the model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }
}
