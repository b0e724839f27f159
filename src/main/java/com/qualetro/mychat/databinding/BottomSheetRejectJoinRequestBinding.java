/*
 * Gives typed access to the five views of the bottom_sheet_reject_join_request layout: a no
 * button, a yes button, a description text, a close icon and a title. The static inflate overloads
 * all delegate to ViewDataBinding.inflateInternal with that layout id. The bind overloads delegate
 * to ViewDataBinding.bind, and the variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only by the constructor,
 * which a concrete subclass calls with views it has already located.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class BottomSheetRejectJoinRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in exactly this order: btnNo, btnYes, description, ivClose,
   * tvTitle.
   */
  public BottomSheetRejectJoinRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, TextView description, ImageView ivClose,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.description = description;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetRejectJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and no attachment, so the returned root is not yet in any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRejectJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component. Parent handling is left to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRejectJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what ties this binding to its XML. inflateInternal returns
    // the binding instance the runtime builds for it.
    return ViewDataBinding.<BottomSheetRejectJoinRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_reject_join_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRejectJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached root without parent layout params.
    return ViewDataBinding.<BottomSheetRejectJoinRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_reject_join_request, null, false, component);
  }

  public static BottomSheetRejectJoinRequestBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRejectJoinRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind is narrowed to this binding class.
    return (BottomSheetRejectJoinRequestBinding)bind(component, view, R.layout.bottom_sheet_reject_join_request);
  }
}
