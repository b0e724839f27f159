/*
 * Holds typed references to the three views of the alert loading dialog layout (a cross image, a
 * message text and a progress bar) and offers static entry points that either inflate that layout
 * or wrap a view already inflated from it. Each overload without a component argument fetches the
 * default binding component and delegates to the overload that takes one. That overload hands the
 * dc_alert_loading_dialog resource to ViewDataBinding, and the concrete subclass it produces fills
 * the final view fields through this constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAlertLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView crossImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view arguments are stored as given; the subclass supplies them after locating each view in
   * the inflated tree.
   */
  public DcAlertLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView crossImage, TextView message, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImage = crossImage;
    this.message = message;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DcAlertLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this call behaves the same as the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAlertLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here ties this binding type to dc_alert_loading_dialog alone; the
    // generic call returns the result already typed as this class.
    return ViewDataBinding.<DcAlertLoadingDialogBinding>inflateInternal(inflater, R.layout.dc_alert_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DcAlertLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAlertLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DcAlertLoadingDialogBinding>inflateInternal(inflater, R.layout.dc_alert_loading_dialog, null, false, component);
  }

  public static DcAlertLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAlertLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout resource and casts the result to
    // this type.
    return (DcAlertLoadingDialogBinding)bind(component, view, R.layout.dc_alert_loading_dialog);
  }
}
