/*
 * Declares the binding for the upload-document item layout: eighteen view references assigned once
 * in the constructor, a view model slot typed DCUploadDocAdapterPVM, and static factories. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * then call inflateInternal or bind with the dc_adapter_upload_document resource, so every path
 * yields a binding for that same layout. Subclasses supply setViewModel and decide how the model
 * drives these views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterUploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView btnRemoveImage;

  @NonNull
  public final AutoCompleteTextView edtTxtView;

  @NonNull
  public final FrameLayout frameUpload;

  @NonNull
  public final DCImageView imgInfo;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutUploadedImage;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRecyclerView recyclerViewHeader;

  @NonNull
  public final DCSeparator separatorLine;

  @NonNull
  public final DCSeparator separatorTitle;

  @NonNull
  public final DCSeparator seprator;

  /**
   * title, txtFieldType and txtOr use the atomdesign TextView, while the three tv fields below are
   * android.widget.TextView; the constructor's parameter types keep the two apart.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final android.widget.TextView tvBrowseFile;

  @NonNull
  public final android.widget.TextView tvButtonText;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final TextView txtFieldType;

  @NonNull
  public final TextView txtOr;

  /**
   * Set through setViewModel in subclasses; getViewModel returns it, and it is null until then.
   */
  @Bindable
  protected DCUploadDocAdapterPVM mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. A caller passing views by
   * position must keep that order, because types repeat (three DCSeparator, two DCRecyclerView,
   * two LinearLayout and several text views) and a swap would still compile.
   */
  public DcAdapterUploadDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAction, ImageView btnRemoveImage, AutoCompleteTextView edtTxtView,
      FrameLayout frameUpload, DCImageView imgInfo, RoundedImageView imgThumbnail,
      LinearLayout layoutUploadedImage, DCRecyclerView recyclerView,
      DCRecyclerView recyclerViewHeader, DCSeparator separatorLine, DCSeparator separatorTitle,
      DCSeparator seprator, TextView title, android.widget.TextView tvBrowseFile,
      android.widget.TextView tvButtonText, android.widget.TextView tvFileName, TextView txtFieldType,
      TextView txtOr) {
    // The local field count tells the base class how many observed objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnRemoveImage = btnRemoveImage;
    this.edtTxtView = edtTxtView;
    this.frameUpload = frameUpload;
    this.imgInfo = imgInfo;
    this.imgThumbnail = imgThumbnail;
    this.layoutUploadedImage = layoutUploadedImage;
    this.recyclerView = recyclerView;
    this.recyclerViewHeader = recyclerViewHeader;
    this.separatorLine = separatorLine;
    this.separatorTitle = separatorTitle;
    this.seprator = seprator;
    this.title = title;
    this.tvBrowseFile = tvBrowseFile;
    this.tvButtonText = tvButtonText;
    this.tvFileName = tvFileName;
    this.txtFieldType = txtFieldType;
    this.txtOr = txtOr;
  }

  public abstract void setViewModel(@Nullable DCUploadDocAdapterPVM viewModel);

  @Nullable
  public DCUploadDocAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy.
    return (DcAdapterUploadDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_upload_document, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters for the item's root
    // view.
    return (DcAdapterUploadDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_upload_document, root, attachToRoot, component);
  }

  public static DcAdapterUploadDocumentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterUploadDocumentBinding)bind(component, view, R.layout.dc_adapter_upload_document);
  }
}
