/*
 * Base binding for the horizontal_progress_bar layout, holding its single HorizontalDotProgress
 * view as progressBarGlobal. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call bind or inflateInternal
 * with the layout id and cast the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.cview.HorizontalDotProgress;
import com.qualetro.mychat.R;

public abstract class HorizontalProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalDotProgress progressBarGlobal;

  public HorizontalProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalDotProgress progressBarGlobal) {
    // The count of observable local fields comes from the subclass and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarGlobal = progressBarGlobal;
  }

  public static HorizontalProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalProgressBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // abstract type.
    return (HorizontalProgressBarBinding)bind(bindingComponent, view, R.layout.horizontal_progress_bar);
  }

  @Deprecated
  @NonNull
  public static HorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed on as given, so when it is true, root must be a real parent to attach
    // to.
    return (HorizontalProgressBarBinding)inflateInternal(inflater, R.layout.horizontal_progress_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the inflated view detached and without parent layout
    // params.
    return (HorizontalProgressBarBinding)inflateInternal(inflater, R.layout.horizontal_progress_bar, null, false, bindingComponent);
  }
}
