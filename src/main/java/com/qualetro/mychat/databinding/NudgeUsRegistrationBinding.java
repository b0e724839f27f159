/*
 * Declares the data-binding type for the registration nudge layout, exposing a share button, a
 * close image and title and description texts. The static inflate and bind methods hand the layout
 * ID to the ViewDataBinding runtime, which returns the binding instance. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so each call path ends in
 * inflateInternal or the inherited bind with R.layout.nudge_us_registration.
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

public abstract class NudgeUsRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final DCImageView ivCross;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The four views are stored only
   * after super returns, so they are unset during the superclass constructor.
   */
  public NudgeUsRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, DCImageView ivCross, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivCross = ivCross;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NudgeUsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NudgeUsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the layout is inflated detached.
    return ViewDataBinding.<NudgeUsRegistrationBinding>inflateInternal(inflater, R.layout.nudge_us_registration, null, false, component);
  }

  @NonNull
  public static NudgeUsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that calls inflateInternal with
    // the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NudgeUsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NudgeUsRegistrationBinding>inflateInternal(inflater, R.layout.nudge_us_registration, root, attachToRoot, component);
  }

  public static NudgeUsRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NudgeUsRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID, not the view's class, tells the runtime which binding to produce for this
    // view; the result is then cast to this type.
    return (NudgeUsRegistrationBinding)bind(component, view, R.layout.nudge_us_registration);
  }
}
