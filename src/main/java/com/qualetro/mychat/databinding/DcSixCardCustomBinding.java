/*
 * Holds typed references to the five views of the dc_six_card_custom layout: a button, two text
 * views, an image, and the frame layout that serves as its root. It also offers static factories
 * to inflate or bind that layout. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the component-taking forms, which hand R.layout.dc_six_card_custom to
 * ViewDataBinding.inflateInternal or bind. The layout declares no variables, so the class exposes
 * views only.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

public abstract class DcSixCardCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout manFrameLayout;

  @NonNull
  public final TextView updateText;

  /**
   * Parameters follow alphabetical field order rather than slot order, so the subclass passes each
   * mapped slot to its matching position explicitly.
   */
  public DcSixCardCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView descText, ImageView imageView, FrameLayout manFrameLayout,
      TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.descText = descText;
    this.imageView = imageView;
    this.manFrameLayout = manFrameLayout;
    this.updateText = updateText;
  }

  @NonNull
  public static DcSixCardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSixCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSixCardCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSixCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSixCardCustomBinding>inflateInternal(inflater, R.layout.dc_six_card_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSixCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent,
    // and the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<DcSixCardCustomBinding>inflateInternal(inflater, R.layout.dc_six_card_custom, null, false, component);
  }

  @Deprecated
  public static DcSixCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSixCardCustomBinding)bind(component, view, R.layout.dc_six_card_custom);
  }
}
