/*
 * Declares the binding for the dc_tag_feed_list layout, holding the frame layout and the included
 * toolbar binding as public final fields assigned once in the constructor. Static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads that lack a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DcTagFeedListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dcFrameLayout;
    @NonNull
    public final com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBar;
  public DcTagFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout dcFrameLayout
    , com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBar
  ) {
    // The base constructor only receives the component, the root and the listener count; the view
    // fields are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dcFrameLayout = dcFrameLayout;
    this.toolBar = toolBar;
  }
  // methods
  @NonNull
  public static DcTagFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcTagFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return (DcTagFeedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_tag_feed_list, root, attachToRoot, component);
  }
  @NonNull
  public static DcTagFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcTagFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters are applied.
    return (DcTagFeedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_tag_feed_list, null, false, component);
  }
  public static DcTagFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcTagFeedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dc_tag_feed_list, or the cast to this type fails.
    return (DcTagFeedListBinding) ViewDataBinding.bind(component, view, R.layout.dc_tag_feed_list);
  }
}
