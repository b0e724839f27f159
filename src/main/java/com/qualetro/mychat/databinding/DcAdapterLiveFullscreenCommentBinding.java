/*
 * Declares the views and two bindable variables, a View and a DCCommentAdapterPVM, for the live
 * fullscreen comment layout, with static factories that inflate or bind
 * R.layout.dc_adapter_live_fullscreen_comment. The view fields are fixed at construction from the
 * views a subclass locates and are never reassigned. Setting either variable is abstract, so the
 * implementing class decides how a new value is stored and when the views refresh. The getters
 * return the stored fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAdapterLiveFullscreenCommentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCImageView imageFailed;

  @NonNull
  public final DCRelativeLayout layoutName;

  @NonNull
  public final LinearLayout linearText;

  @NonNull
  public final DCRelativeLayout subParent;

  /**
   * These text fields use the design-system TextView imported from
   * com.qualetro.atomdesign.component, not android.widget.TextView.
   */
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final TextView textViewComment;

  /**
   * A bindable variable named view, separate from the layout's root, which getRoot returns.
   * getView returns this field, not the root, and it can be null.
   */
  @Bindable
  protected View mView;

  /**
   * The comment view model, null until an implementation stores one.
   */
  @Bindable
  protected DCCommentAdapterPVM mViewModel;

  public DcAdapterLiveFullscreenCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCCircle circle, DCUProfileImageView imageDialogIcon,
      DCImageView imageFailed, DCRelativeLayout layoutName, LinearLayout linearText,
      DCRelativeLayout subParent, TextView textName, TextView textSpeciality,
      TextView textViewComment) {
    // The base constructor runs first; the assignments that follow store each view in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.imageDialogIcon = imageDialogIcon;
    this.imageFailed = imageFailed;
    this.layoutName = layoutName;
    this.linearText = linearText;
    this.subParent = subParent;
    this.textName = textName;
    this.textSpeciality = textSpeciality;
    this.textViewComment = textViewComment;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable DCCommentAdapterPVM viewModel);

  @Nullable
  public DCCommentAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The view is expected to be the root of the live fullscreen comment layout. The default
   * DataBindingUtil component is used.
   */
  public static DcAdapterLiveFullscreenCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterLiveFullscreenCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcAdapterLiveFullscreenCommentBinding)bind(component, view, R.layout.dc_adapter_live_fullscreen_comment);
  }

  @NonNull
  public static DcAdapterLiveFullscreenCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent's layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterLiveFullscreenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterLiveFullscreenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcAdapterLiveFullscreenCommentBinding)inflateInternal(inflater, R.layout.dc_adapter_live_fullscreen_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterLiveFullscreenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, both of which pass this layout
    // id to inflateInternal.
    return (DcAdapterLiveFullscreenCommentBinding)inflateInternal(inflater, R.layout.dc_adapter_live_fullscreen_comment, root, attachToRoot, component);
  }
}
