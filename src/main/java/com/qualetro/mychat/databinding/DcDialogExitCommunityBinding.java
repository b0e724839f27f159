/*
 * Declares the exit community dialog binding, which exposes six views from the
 * dc_dialog_exit_community layout as final fields: a close image, a title, a subheading, a
 * description, and exit and cancel buttons. No data variables are declared, so the binding only
 * gives typed access to these views. The constructor receives the views already located and stores
 * them. Each inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * layout id, and uses DataBindingUtil's default component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

@SuppressWarnings("unchecked")
public abstract class DcDialogExitCommunityBinding extends ViewDataBinding {
  // views that are not bound.
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so an implementing class must
   * pass each view in exactly this sequence. The fields are final and are set only here.
   */
  public DcDialogExitCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView description, Button exitButton, ImageView ivClose,
      TextView subHeading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description = description;
    this.exitButton = exitButton;
    this.ivClose = ivClose;
    this.subHeading = subHeading;
    this.title = title;
  }

  @NonNull
  public static DcDialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @NonNull
  @Deprecated
  public static DcDialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcDialogExitCommunityBinding)ViewDataBinding.<DcDialogExitCommunityBinding>inflateInternal(inflater, R.layout.dc_dialog_exit_community, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DcDialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater)}
  */
  @NonNull
  @Deprecated
  public static DcDialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree whose root carries no
    // container layout parameters.
    return (DcDialogExitCommunityBinding)ViewDataBinding.<DcDialogExitCommunityBinding>inflateInternal(inflater, R.layout.dc_dialog_exit_community, null, false, bindingComponent);
  }

  public static DcDialogExitCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #bind(View)}
  */
  @Deprecated
  public static DcDialogExitCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding type the given view belongs to.
    return (DcDialogExitCommunityBinding)bind(bindingComponent, view, R.layout.dc_dialog_exit_community);
  }
}
