/*
 * Gives typed access to the seven views of the profile view layout, among them a circular image, a
 * name text and two circle views, together with one bindable model of type DCChatDialogAdapterPVM.
 * The model sits in a protected field that the subclass writes through the abstract setModel and
 * that callers read through getModel. Instances come from the inflate overloads, which build the
 * views, or from bind, which wraps an existing view. Each path resolves the layout through
 * ViewDataBinding using the dc_profile_view id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circleBackground;

  @NonNull
  public final DCCircle circleStatus;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final DCLinearLayout linearView;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final DCTextView textName;

  @NonNull
  public final DCRelativeLayout viewName;

  /**
   * Null until setModel is called; getModel returns whatever value the subclass last stored.
   */
  @Bindable
  protected DCChatDialogAdapterPVM model;

  /**
   * Stores the views located by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable objects this binding can watch.
   */
  protected DcProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circleBackground, DCCircle circleStatus, CircleImageView imageView,
      DCLinearLayout linearView, DCRelativeLayout middleLayout, DCTextView textName,
      DCRelativeLayout viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackground = circleBackground;
    this.circleStatus = circleStatus;
    this.imageView = imageView;
    this.linearView = linearView;
    this.middleLayout = middleLayout;
    this.textName = textName;
    this.viewName = viewName;
  }

  /**
   * Left to the subclass, which decides whether a new model also triggers a rebind.
   */
  public abstract void setModel(@Nullable DCChatDialogAdapterPVM model);

  @Nullable
  public DCChatDialogAdapterPVM getModel() {
    return model;
  }

  @NonNull
  public static DcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot: the caller must attach the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_view, null, false, component);
  }

  public static DcProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the profile layout and casts the result to this type.
    return (DcProfileViewBinding)ViewDataBinding.bind(component, view, R.layout.dc_profile_view);
  }
}
