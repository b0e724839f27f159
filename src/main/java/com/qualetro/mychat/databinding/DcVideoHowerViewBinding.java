/*
 * Declares the view references for the video hover overlay layout: a mute button, a progress bar,
 * two relative layouts and a time label. It also provides the static factories that build or
 * attach that layout. Each short inflate or bind overload supplies DataBindingUtil's default
 * component and calls the deprecated overload that takes a component, which passes
 * R.layout.dc_video_hower_view to the library. The library then returns the implementation class
 * that locates and wires the actual views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcVideoHowerViewBinding extends ViewDataBinding {
   @NonNull
  public final ImageView btnImageMute;

   @NonNull
  public final ProgressBar progressBar;

   @NonNull
  public final DCRelativeLayout relativeHowerView;

   @NonNull
  public final DCRelativeLayout relativeTime;

   @NonNull
  public final TextView textViewTime;

  /**
   * Receives views that are already located; the implementation passes them in its slot order.
   */
  public DcVideoHowerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnImageMute, ProgressBar progressBar, DCRelativeLayout relativeHowerView, DCRelativeLayout relativeTime, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImageMute = btnImageMute;
    this.progressBar = progressBar;
    this.relativeHowerView = relativeHowerView;
    this.relativeTime = relativeTime;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static DcVideoHowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static DcVideoHowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DcVideoHowerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcVideoHowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcVideoHowerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_hower_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcVideoHowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcVideoHowerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_hower_view, null, false, component);
  }

  @Deprecated
  public static DcVideoHowerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the matching implementation is chosen, then
    // casts the result to this type.
    return (DcVideoHowerViewBinding)bind(component, view, R.layout.dc_video_hower_view);
  }
}
