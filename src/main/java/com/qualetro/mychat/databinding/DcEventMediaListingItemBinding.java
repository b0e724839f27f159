/*
 * Declares the typed binding for the dc_event_media_listing_item layout: two image views as final
 * fields and one bindable adapter view model. The static inflate and bind methods lead to
 * ViewDataBinding, which supplies the concrete subclass that implements setViewModel and wires the
 * item's click handling.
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
import com.qualetro.mychat.ui.event.pvm.DCEventMediaAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcEventMediaListingItemBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageViewBG;

  @NonNull
  public final DCImageView thumbIcon;

  @Bindable
  protected DCEventMediaAdapterPVM mViewModel;

  /**
   * The two image views come from the subclass's mapped array at slots 1 and 2, and the field
   * count goes straight to ViewDataBinding.
   */
  public DcEventMediaListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imageViewBG, DCImageView thumbIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBG = imageViewBG;
    this.thumbIcon = thumbIcon;
  }

  @Nullable
  public DCEventMediaAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCEventMediaAdapterPVM viewModel);

  @NonNull
  public static DcEventMediaListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; the one-argument overload below does the same
    // with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMediaListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, an adapter can inflate against its parent for layout parameters
    // without adding the view.
    return ViewDataBinding.<DcEventMediaListingItemBinding>inflateInternal(inflater, R.layout.dc_event_media_listing_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventMediaListingItemBinding>inflateInternal(inflater, R.layout.dc_event_media_listing_item, null, false, component);
  }

  public static DcEventMediaListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMediaListingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from dc_event_media_listing_item.
    return (DcEventMediaListingItemBinding)bind(component, view, R.layout.dc_event_media_listing_item);
  }
}
