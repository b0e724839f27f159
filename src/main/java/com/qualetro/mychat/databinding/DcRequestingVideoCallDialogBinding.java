/*
 * Declares the data-binding type for the requesting-video-call dialog layout, with its button and
 * title view as public fields. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout. Both bind overloads end in ViewDataBinding.bind and cast the result. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * those.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;

/**
 * Abstract, so instances come from the data-binding machinery rather than from a direct
 * constructor call.
 */
public abstract class DcRequestingVideoCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonPositive;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the superclass
   * needs it to size its listeners.
   */
  protected DcRequestingVideoCallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton buttonPositive, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DcRequestingVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated component overload with the default component, so the view is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcRequestingVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcRequestingVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_requesting_video_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcRequestingVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_requesting_video_call_dialog, null, false, component);
  }

  public static DcRequestingVideoCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRequestingVideoCallDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from dc_requesting_video_call_dialog,
    // because the layout id selects the binding that bind creates.
    return (DcRequestingVideoCallDialogBinding)bind(component, view, R.layout.dc_requesting_video_call_dialog);
  }
}
