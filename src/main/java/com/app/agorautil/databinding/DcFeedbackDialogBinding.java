/*
 * Binds the feedback dialog layout by exposing its child views as final fields. Its static
 * factories either inflate the dc_feedback_dialog layout or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding's bind or inflateInternal with that layout id and casts
 * the result to this type. The factories without a component argument pass the app-wide default
 * component, and the others take an explicit one.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonNegative;

  @NonNull
  public final DCButton buttonPositive;

  @NonNull
  public final DCEditText editText;

  @NonNull
  public final DCLinearLayout linearText;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final DCTextView textViewTitle;

  /**
   * Subclasses pass views they have already located in the inflated tree. _localFieldCount is the
   * number of observable slots the superclass reserves for change tracking.
   */
  protected DcFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton buttonNegative, DCButton buttonPositive, DCEditText editText,
      DCLinearLayout linearText, RatingBar rating, DCTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.editText = editText;
    this.linearText = linearText;
    this.rating = rating;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses whatever DataBindingComponent is registered as the app default through DataBindingUtil,
   * which may be null.
   */
  @NonNull
  public static DcFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view was inflated from, so the view
    // should be the root of dc_feedback_dialog.
    return (DcFeedbackDialogBinding)bind(component, view, R.layout.dc_feedback_dialog);
  }

  @Deprecated
  @NonNull
  public static DcFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcFeedbackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_feedback_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container or dialog itself.
   */
  @NonNull
  public static DcFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return (DcFeedbackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_feedback_dialog, null, false, component);
  }
}
