/*
 * Declares the binding type for the upload document header layout: three public view fields, the
 * bindable DCHeaderPVM view model, and static factories that inflate or bind that layout. A
 * subclass supplies setViewModel. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual work.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcAdapterUploadDocumentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgTitleThumb;

  @NonNull
  public final DCLinearLayout linearTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setViewModel, which also schedules the rebind; getViewModel returns
   * it as it is.
   */
  @Bindable
  protected DCHeaderPVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments are stored in the public fields as given.
   */
  public DcAdapterUploadDocumentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgTitleThumb, DCLinearLayout linearTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitleThumb = imgTitleThumb;
    this.linearTitle = linearTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DCHeaderPVM viewModel);

  @Nullable
  public DCHeaderPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterUploadDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterUploadDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcAdapterUploadDocumentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterUploadDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout under root, attaching it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<DcAdapterUploadDocumentHeaderBinding>inflateInternal(inflater, R.layout.dc_adapter_upload_document_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterUploadDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterUploadDocumentHeaderBinding>inflateInternal(inflater, R.layout.dc_adapter_upload_document_header, null, false, component);
  }

  @Deprecated
  public static DcAdapterUploadDocumentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy, passing the header layout id so that the matching binding
    // is created for it.
    return (DcAdapterUploadDocumentHeaderBinding)bind(component, view, R.layout.dc_adapter_upload_document_header);
  }
}
