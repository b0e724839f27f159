/*
 * Data-binding base for the caption thanks dialog layout, holding its desc and title texts, an
 * image view and a submit button. The component-free factories supply DataBindingUtil's default
 * component. The deprecated factories inflate or bind R.layout.dc_caption_thanks_dialog through
 * the runtime, which returns the concrete binding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcCaptionThanksDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final DCImageView imageButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * This base only stores the four view references. _localFieldCount is passed through to
   * ViewDataBinding for the subclass's observed fields.
   */
  public DcCaptionThanksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, DCImageView imageButton, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageButton = imageButton;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static DcCaptionThanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCaptionThanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCaptionThanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, with a non-null root and attachToRoot true, adds it to root.
    return ViewDataBinding.<DcCaptionThanksDialogBinding>inflateInternal(inflater, R.layout.dc_caption_thanks_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCaptionThanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCaptionThanksDialogBinding>inflateInternal(inflater, R.layout.dc_caption_thanks_dialog, null, false, component);
  }

  public static DcCaptionThanksDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCaptionThanksDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dc_caption_thanks_dialog layout.
    return (DcCaptionThanksDialogBinding)bind(component, view, R.layout.dc_caption_thanks_dialog);
  }
}
