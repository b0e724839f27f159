/*
 * Declares the binding type for the video media layout. It holds final references to the overlay
 * include, a preview image, the parent layout, a player frame and a progress bar, plus three
 * bindable variables that a subclass sets. Static inflate and bind methods resolve to
 * dc_media_video_layout and fall back to the default binding component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcMediaVideoLayoutBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included overlay layout, not a plain view.
   */
  @NonNull
  public final DcMediaOverlayBinding imageOverLay;

  @NonNull
  public final DCImageView mediaImage;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCFrameLayout playerFrameLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These protected fields are written by the subclass's setters. The getters below return them
   * without any recomputation.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCMediaListAdpPVM mViewModel;

  /**
   * _localFieldCount sets how many observed slots the base class allocates; the subclass passes 1,
   * for the overlay.
   */
  public DcMediaVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcMediaOverlayBinding imageOverLay, DCImageView mediaImage, DCRelativeLayout parentLayout,
      DCFrameLayout playerFrameLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOverLay = imageOverLay;
    this.mediaImage = mediaImage;
    this.parentLayout = parentLayout;
    this.playerFrameLayout = playerFrameLayout;
    this.progressBar = progressBar;
  }

  /**
   * The setters are abstract, so each implementation decides which changes mark it dirty and
   * request a rebind.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  public abstract void setViewModel(@Nullable DCMediaListAdpPVM viewModel);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  @Nullable
  public DCMediaListAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the layout.
    return ViewDataBinding.<DcMediaVideoLayoutBinding>inflateInternal(inflater, R.layout.dc_media_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached.
    return ViewDataBinding.<DcMediaVideoLayoutBinding>inflateInternal(inflater, R.layout.dc_media_video_layout, null, false, component);
  }

  public static DcMediaVideoLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMediaVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dc_media_video_layout. A view from another layout gives
    // a binding of a different type.
    return (DcMediaVideoLayoutBinding)bind(component, view, R.layout.dc_media_video_layout);
  }
}
