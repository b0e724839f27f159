/*
 * Holds the single DCImageView of the dc_get_started_pager_fragment layout. It provides static
 * factories that inflate that layout or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_get_started_pager_fragment.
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

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcGetStartedPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageView;

  /**
   * Called by the concrete binding with the image view already found in the inflated tree.
   */
  public DcGetStartedPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DcGetStartedPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGetStartedPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGetStartedPagerFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dc_get_started_pager_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGetStartedPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds and returns.
    return ViewDataBinding.<DcGetStartedPagerFragmentBinding>inflateInternal(inflater, R.layout.dc_get_started_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGetStartedPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGetStartedPagerFragmentBinding>inflateInternal(inflater, R.layout.dc_get_started_pager_fragment, null, false, component);
  }

  @Deprecated
  public static DcGetStartedPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id and the result is cast back to this
    // class.
    return (DcGetStartedPagerFragmentBinding)bind(component, view, R.layout.dc_get_started_pager_fragment);
  }
}
