/*
 * Holds typed, non-null references to the nine views of the second watch-time dialog layout: a
 * button, an image, two ConstraintLayout containers and five text views. Its static bind and
 * inflate methods all resolve to R.layout.dc_watch_time_dialog_v2 and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default component and delegate to
 * the overloads that take one. A concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class DcWatchTimeDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ConstraintLayout remainingWatchLayout;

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

  @NonNull
  public final ConstraintLayout watchLayout;

  public DcWatchTimeDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay, ImageView imageButton, ConstraintLayout remainingWatchLayout,
      TextView textRemainingtime, TextView textTitleRemainingtime, TextView textTitleWatchtime,
      TextView textViewTitle, TextView textWatchtime, ConstraintLayout watchLayout) {
    // _localFieldCount is the number of observable slots the subclass needs. The view references
    // are assigned only after the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imageButton = imageButton;
    this.remainingWatchLayout = remainingWatchLayout;
    this.textRemainingtime = textRemainingtime;
    this.textTitleRemainingtime = textTitleRemainingtime;
    this.textTitleWatchtime = textTitleWatchtime;
    this.textViewTitle = textViewTitle;
    this.textWatchtime = textWatchtime;
    this.watchLayout = watchLayout;
  }

  public static DcWatchTimeDialogV2Binding bind(@NonNull View view) {
    // Binds a view that has already been inflated from dc_watch_time_dialog_v2, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcWatchTimeDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (DcWatchTimeDialogV2Binding)bind(component, view, R.layout.dc_watch_time_dialog_v2);
  }

  @NonNull
  public static DcWatchTimeDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcWatchTimeDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, attachToRoot true adds the new view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWatchTimeDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the v2 layout id and a cast to this type.
    return (DcWatchTimeDialogV2Binding)inflateInternal(inflater, R.layout.dc_watch_time_dialog_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcWatchTimeDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is created with no parent and no parent layout
    // params.
    return (DcWatchTimeDialogV2Binding)inflateInternal(inflater, R.layout.dc_watch_time_dialog_v2, null, false, component);
  }
}
