/*
 * Exposes the two views of the dc_media_full_screen_activity layout, a DCFrameLayout and a
 * DCLinearLayout, and declares no bindable variables. The static inflate and bind methods resolve
 * the layout resource and hand the work to ViewDataBinding. When the caller gives no component,
 * the shorter overloads fill in DataBindingUtil's default one. The concrete subclass does the view
 * mapping and the dirty-state bookkeeping.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcMediaFullScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final DCFrameLayout frameLayout;

  @NonNull
  public final DCLinearLayout parentLayout;

  /**
   * The views are passed in by the subclass after mapping, and the base class receives
   * _localFieldCount.
   */
  public DcMediaFullScreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCFrameLayout frameLayout, DCLinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static DcMediaFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaFullScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_media_full_screen_activity, attaching it under root
    // only when attachToRoot is true.
    return ViewDataBinding.<DcMediaFullScreenActivityBinding>inflateInternal(inflater, R.layout.dc_media_full_screen_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view has no parent yet.
    return ViewDataBinding.<DcMediaFullScreenActivityBinding>inflateInternal(inflater, R.layout.dc_media_full_screen_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to this layout id and casts the result to this type.
    return (DcMediaFullScreenActivityBinding)bind(component, view, R.layout.dc_media_full_screen_activity);
  }
}
