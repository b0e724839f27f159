/*
 * Holds the ProgressBar of the dc_global_loading layout and provides static factories that inflate
 * that layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_global_loading.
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

import com.qualetro.mychat.R;

public abstract class DcGlobalLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called by the concrete binding with the progress bar already found in the inflated tree.
   */
  public DcGlobalLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static DcGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGlobalLoadingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dc_global_loading layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds and returns.
    return ViewDataBinding.<DcGlobalLoadingBinding>inflateInternal(inflater, R.layout.dc_global_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGlobalLoadingBinding>inflateInternal(inflater, R.layout.dc_global_loading, null, false, component);
  }

  @Deprecated
  public static DcGlobalLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id and the result is cast back to this
    // class.
    return (DcGlobalLoadingBinding)bind(component, view, R.layout.dc_global_loading);
  }
}
