/*
 * Exposes the views of the calling strip popup layout as public final fields: a custom toast
 * container, a profile thumbnail, a text label, a call timer, a right-side container, and speaker
 * and end image buttons. Static factories inflate or bind that layout. Each overload without a
 * component delegates to the one that passes DataBindingUtil's default component. Those overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.dc_custom_calling_strip_popup, which
 * returns the layout's concrete binding. No bindable variable is declared, so these views are the
 * whole API.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcCustomCallingStripPopupBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout customToast;

  @NonNull
  public final DCImageView imageButtonEnd;

  @NonNull
  public final DCImageView imageButtonSpeaker;

  @NonNull
  public final DCUProfileImageView imageThumb;

  @NonNull
  public final DCLinearLayout layoutRight;

  @NonNull
  public final TextView textView;

  /**
   * This is a Chronometer rather than a text component, so the elapsed time it shows comes from
   * its base time and its start and stop calls.
   */
  @NonNull
  public final Chronometer textViewTime;

  /**
   * Subclass constructors pass in the views they have already located in the inflated layout, in
   * this parameter order; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected DcCustomCallingStripPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRelativeLayout customToast, DCImageView imageButtonEnd,
      DCImageView imageButtonSpeaker, DCUProfileImageView imageThumb, DCLinearLayout layoutRight,
      TextView textView, Chronometer textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToast = customToast;
    this.imageButtonEnd = imageButtonEnd;
    this.imageButtonSpeaker = imageButtonSpeaker;
    this.imageThumb = imageThumb;
    this.layoutRight = layoutRight;
    this.textView = textView;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static DcCustomCallingStripPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCustomCallingStripPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is not added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_custom_calling_strip_popup, null, false, component);
  }

  @NonNull
  public static DcCustomCallingStripPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCustomCallingStripPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_custom_calling_strip_popup, root, attachToRoot, component);
  }

  public static DcCustomCallingStripPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCustomCallingStripPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this view and layout id, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (DcCustomCallingStripPopupBinding)bind(component, view, R.layout.dc_custom_calling_strip_popup);
  }
}
