/*
 * Declares the data-binding type for the dialog_delete_profile layout, holding two buttons, two
 * text views and the outer layout as final fields. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads converge on
 * ViewDataBinding.bind and cast the result. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in.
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

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * Button and TextView here are the imported com.qualetro.atomdesign.component types, not the
 * android.widget classes, so code that stores these fields needs those types.
 */
public abstract class DialogDeleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogHeading;

  @NonNull
  public final DCLinearLayout relativeOuter;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the five
   * views as given.
   */
  public DialogDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button deleteAccount, TextView dialogContent, TextView dialogHeading,
      DCLinearLayout relativeOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteAccount = deleteAccount;
    this.dialogContent = dialogContent;
    this.dialogHeading = dialogHeading;
    this.relativeOuter = relativeOuter;
  }

  @NonNull
  public static DialogDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, keeping the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument component overload, which inflates detached with no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout params are taken from a container and the view is not
    // added anywhere.
    return ViewDataBinding.<DialogDeleteProfileBinding>inflateInternal(inflater, R.layout.dialog_delete_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding class; the root and attach flag pass
    // through unchanged.
    return ViewDataBinding.<DialogDeleteProfileBinding>inflateInternal(inflater, R.layout.dialog_delete_profile, root, attachToRoot, component);
  }

  public static DialogDeleteProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from dialog_delete_profile; otherwise
    // ClassCastException is thrown.
    return (DialogDeleteProfileBinding)bind(component, view, R.layout.dialog_delete_profile);
  }
}
