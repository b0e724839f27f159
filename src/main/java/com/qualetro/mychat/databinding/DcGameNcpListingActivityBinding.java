/*
 * Holds the two views of the dc_game_ncp_listing_activity layout: a FrameLayout and a
 * DCLinearLayout named parentLayout. It provides static factories to inflate that layout or bind
 * an existing view, after which callers work with the view fields. The overloads without a
 * component argument pass DataBindingUtil's default component to the component-taking overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.dc_game_ncp_listing_activity.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcGameNcpListingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DCLinearLayout parentLayout;

  /**
   * Called by the concrete binding with views already found in the inflated tree; each is stored
   * as given.
   */
  public DcGameNcpListingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, DCLinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static DcGameNcpListingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameNcpListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGameNcpListingActivityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dc_game_ncp_listing_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGameNcpListingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds and returns.
    return ViewDataBinding.<DcGameNcpListingActivityBinding>inflateInternal(inflater, R.layout.dc_game_ncp_listing_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGameNcpListingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGameNcpListingActivityBinding>inflateInternal(inflater, R.layout.dc_game_ncp_listing_activity, null, false, component);
  }

  @Deprecated
  public static DcGameNcpListingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id and the result is cast back to this
    // class.
    return (DcGameNcpListingActivityBinding)bind(component, view, R.layout.dc_game_ncp_listing_activity);
  }
}
