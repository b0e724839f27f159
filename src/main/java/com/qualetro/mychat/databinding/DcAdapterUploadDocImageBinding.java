/*
 * Declares the typed view fields and the view model slot for the upload-image item layout, plus
 * static factories that either inflate that layout or wrap an existing view. Each overload without
 * a component passes DataBindingUtil's default one, and each inflate ends in inflateInternal with
 * the same layout resource. Subclasses supply setViewModel and decide how the model drives the
 * views.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUploadImagePVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcAdapterUploadDocImageBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView btnImgClose;

  @NonNull
  public final DCRoundedImageView imgView;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected DCUploadImagePVM mViewModel;

  public DcAdapterUploadDocImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView btnImgClose, DCRoundedImageView imgView) {
    // _localFieldCount tells the base class how many observed objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgClose = btnImgClose;
    this.imgView = imgView;
  }

  public abstract void setViewModel(@Nullable DCUploadImagePVM viewModel);

  @Nullable
  public DCUploadImagePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterUploadDocImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterUploadDocImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterUploadDocImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DcAdapterUploadDocImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_upload_doc_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterUploadDocImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return (DcAdapterUploadDocImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_upload_doc_image, root, attachToRoot, component);
  }

  public static DcAdapterUploadDocImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterUploadDocImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (DcAdapterUploadDocImageBinding)bind(component, view, R.layout.dc_adapter_upload_doc_image);
  }
}
