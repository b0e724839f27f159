/*
 * Abstract data binding for the dc_custom_bookmark_toast layout, holding a button, an image view,
 * a text view and the toast container. It declares no bindable variable, so callers set content
 * through these fields. The inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dc_custom_bookmark_toast. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcCustomBookmarkToastBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonView;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DCRelativeLayout toastLayout;

  /**
   * The concrete subclass passes in view references already resolved from the inflated layout.
   */
  protected DcCustomBookmarkToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton buttonView, DCImageView imageView, TextView textView,
      DCRelativeLayout toastLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.textView = textView;
    this.toastLayout = toastLayout;
  }

  @NonNull
  public static DcCustomBookmarkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCustomBookmarkToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCustomBookmarkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding class from the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_custom_bookmark_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCustomBookmarkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_custom_bookmark_toast, null, false, component);
  }

  public static DcCustomBookmarkToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCustomBookmarkToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dc_custom_bookmark_toast instead of inflating a new
    // one.
    return ViewDataBinding.bind(component, view, R.layout.dc_custom_bookmark_toast);
  }
}
