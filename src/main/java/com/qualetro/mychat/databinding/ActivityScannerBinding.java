/*
 * Declares the data-binding type for the activity_scanner layout, exposing an included
 * white_newtool toolbar as a nested binding and a camera PreviewView. The concrete subclass fills
 * both fields. The static methods only pick the layout id and a binding component, leaving
 * creation to ViewDataBinding. Every overload without a component passes DataBindingUtil's default
 * one to a deprecated component-taking overload, where each call ends.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final WhiteNewtoolBinding afsToolBar;

  @NonNull
  public final PreviewView previewView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed on before
   * the two view fields are assigned.
   */
  public ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteNewtoolBinding afsToolBar, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afsToolBar = afsToolBar;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding finds for this layout id to the declared type.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
