/*
 * An abstract binding for the dc_media_image_layout resource. It exposes the layout's views and
 * the included overlay binding as public final fields assigned once in the constructor, and keeps
 * three bindable variables whose setters a concrete subclass implements. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout's resource id, so the binding returned
 * is the concrete one the data-binding mapper pairs with that layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Compared with DcMediaImageHorizontalLayoutBinding, it has no shapeableMediaImage and points at
 * dc_media_image_layout.
 */
public abstract class DcMediaImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView crossIcon;

  @NonNull
  public final DCButton dcButton;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * A nested binding for the included overlay layout, not a view; any variables it needs must be
   * passed down by the subclass.
   */
  @NonNull
  public final DcMediaOverlayBinding imageOverLay;

  @NonNull
  public final DCImageView mediaImage;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCImageView roateIcon;

  @NonNull
  public final DCTouchImageViewLatest touchImageView;

  /**
   * Protected so the subclass setters can write them; the getters below return them as stored.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCMediaListAdpPVM mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount sets how
   * many observable slots ViewDataBinding tracks.
   */
  public DcMediaImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView crossIcon, DCButton dcButton, RelativeLayout frameLayout,
      DcMediaOverlayBinding imageOverLay, DCImageView mediaImage, DCRelativeLayout parentLayout,
      DCImageView roateIcon, DCTouchImageViewLatest touchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.dcButton = dcButton;
    this.frameLayout = frameLayout;
    this.imageOverLay = imageOverLay;
    this.mediaImage = mediaImage;
    this.parentLayout = parentLayout;
    this.roateIcon = roateIcon;
    this.touchImageView = touchImageView;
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

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static DcMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dc_media_image_layout and builds its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DcMediaImageLayoutBinding>inflateInternal(inflater, R.layout.dc_media_image_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMediaImageLayoutBinding>inflateInternal(inflater, R.layout.dc_media_image_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static DcMediaImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMediaImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from dc_media_image_layout, so the mapper returns
    // this binding type.
    return (DcMediaImageLayoutBinding)bind(component, view, R.layout.dc_media_image_layout);
  }
}
