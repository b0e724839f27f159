/*
 * Holds typed, non-null references to the nine views of the watch-time dialog layout: a button, an
 * image, a container, a separator and five text views. Its static bind and inflate methods all
 * resolve to R.layout.dc_watch_time_dialog and cast the result to this type. The overloads without
 * a component pass DataBindingUtil's default component and then delegate to the overloads that
 * take one. A concrete subclass finds the views and hands them to the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcWatchTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnOkay;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final DCLinearLayout layoutWatchTime;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView textRemainingtime;

  @NonNull
  public final TextView textTitleRemainingtime;

  @NonNull
  public final TextView textTitleWatchtime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textWatchtime;

  public DcWatchTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnOkay, ImageView imageButton, DCLinearLayout layoutWatchTime,
      DCSeparator separator, TextView textRemainingtime, TextView textTitleRemainingtime,
      TextView textTitleWatchtime, TextView textViewTitle, TextView textWatchtime) {
    // _localFieldCount is the number of observable slots the subclass needs. The view references
    // are stored only after the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imageButton = imageButton;
    this.layoutWatchTime = layoutWatchTime;
    this.separator = separator;
    this.textRemainingtime = textRemainingtime;
    this.textTitleRemainingtime = textTitleRemainingtime;
    this.textTitleWatchtime = textTitleWatchtime;
    this.textViewTitle = textViewTitle;
    this.textWatchtime = textWatchtime;
  }

  public static DcWatchTimeDialogBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from dc_watch_time_dialog, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcWatchTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (DcWatchTimeDialogBinding)bind(component, view, R.layout.dc_watch_time_dialog);
  }

  @NonNull
  public static DcWatchTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcWatchTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, attachToRoot true adds the new view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWatchTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this dialog's layout id and a cast to this type.
    return (DcWatchTimeDialogBinding)inflateInternal(inflater, R.layout.dc_watch_time_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcWatchTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is created with no parent and no parent layout
    // params.
    return (DcWatchTimeDialogBinding)inflateInternal(inflater, R.layout.dc_watch_time_dialog, null, false, component);
  }
}
