/*
 * Holds typed references to the five views of the bottom_sheet_confirmation_inactivate_community
 * layout, so callers can reach the two buttons, the close icon and both texts without calling
 * findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and hands them to the constructor, which stores them once in final fields.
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

public abstract class BottomSheetConfirmationInactivateCommunityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeactivateCommunity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument lands in the field
   * of the same name. The parameter order is the contract that the subclass's super call must
   * follow.
   */
  public BottomSheetConfirmationInactivateCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnDeactivateCommunity, ImageView ivClose,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeactivateCommunity = btnDeactivateCommunity;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetConfirmationInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and no
    // attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConfirmationInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmationInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data binding runtime
    // creates for it. root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<BottomSheetConfirmationInactivateCommunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_inactivate_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmationInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the view gets no parent layout params and is not attached.
    return ViewDataBinding.<BottomSheetConfirmationInactivateCommunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_inactivate_community, null, false, component);
  }

  public static BottomSheetConfirmationInactivateCommunityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one found inside a dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationInactivateCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (BottomSheetConfirmationInactivateCommunityBinding)bind(component, view, R.layout.bottom_sheet_confirmation_inactivate_community);
  }
}
