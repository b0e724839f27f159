/*
 * Exposes the views of the dc_media_document_layout layout as typed fields and holds three
 * bindable variables: app constants, locale and a media list view model. The values are written
 * only through abstract setters, so a concrete subclass can record what changed and schedule a
 * rebind. The getters simply return the stored values. The static inflate and bind methods resolve
 * the layout resource and hand the work to ViewDataBinding. When the caller gives no binding
 * component, they pass the default one.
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
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcMediaDocumentLayoutBinding extends ViewDataBinding {
  /**
   * This field is the binding of an included overlay layout, not a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final DcMediaOverlayBinding imageOverLay;

  @NonNull
  public final DCImageView mediaImage;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCImageView pdfIcon;

  @NonNull
  public final DCButton viewPdfButton;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCMediaListAdpPVM mViewModel;

  /**
   * The base class receives _localFieldCount as the number of observed fields that this binding
   * tracks.
   */
  public DcMediaDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcMediaOverlayBinding imageOverLay, DCImageView mediaImage, DCRelativeLayout parentLayout,
      DCImageView pdfIcon, DCButton viewPdfButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOverLay = imageOverLay;
    this.mediaImage = mediaImage;
    this.parentLayout = parentLayout;
    this.pdfIcon = pdfIcon;
    this.viewPdfButton = viewPdfButton;
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCMediaListAdpPVM viewModel);

  @Nullable
  public DCMediaListAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcMediaDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads differ from the deprecated ones only in using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMediaDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_media_document_layout under root, attaching it only if
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<DcMediaDocumentLayoutBinding>inflateInternal(inflater, R.layout.dc_media_document_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<DcMediaDocumentLayoutBinding>inflateInternal(inflater, R.layout.dc_media_document_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaDocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an already inflated view with this layout id through the base bind and casts the
    // result to this type.
    return (DcMediaDocumentLayoutBinding)bind(component, view, R.layout.dc_media_document_layout);
  }
}
