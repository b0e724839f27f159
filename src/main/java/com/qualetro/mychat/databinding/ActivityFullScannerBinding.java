/*
 * Declares the data-binding type for the activity_full_scanner layout, exposing an included
 * white_newtool toolbar as a nested binding and a FrameLayout content area. The concrete subclass
 * fills these fields. The static inflate and bind overloads only select the layout id and a
 * binding component, leaving creation to ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component, so every call ends in one of the deprecated
 * component-taking versions.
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

public abstract class ActivityFullScannerBinding extends ViewDataBinding {
  @NonNull
  public final WhiteNewtoolBinding afsToolBar;

  @NonNull
  public final FrameLayout afscontentFrame;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; it is
   * passed on before the two view fields are assigned.
   */
  public ActivityFullScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteNewtoolBinding afsToolBar, FrameLayout afscontentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afsToolBar = afsToolBar;
    this.afscontentFrame = afscontentFrame;
  }

  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScannerBinding>inflateInternal(inflater, R.layout.activity_full_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScannerBinding>inflateInternal(inflater, R.layout.activity_full_scanner, null, false, component);
  }

  public static ActivityFullScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id; the cast narrows the
    // result to this type.
    return (ActivityFullScannerBinding)bind(component, view, R.layout.activity_full_scanner);
  }
}
