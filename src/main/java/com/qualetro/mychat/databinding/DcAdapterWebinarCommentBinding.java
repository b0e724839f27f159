/*
 * Declares the binding for the webinar comment row layout. It holds the seven views that its
 * concrete binding passes in, plus two bindable variables, a View and a DCCommentAdapterPVM. The
 * static inflate and bind helpers create a binding for R.layout.dc_adapter_webinar_comment or
 * attach one to an inflated view. Subclasses supply setView and setViewModel, and the getters
 * return whatever those setters last stored.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAdapterWebinarCommentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCImageView imageFailed;

  @NonNull
  public final DCRelativeLayout subParentWebinar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final TextView textViewComment;

  /**
   * Protected so that the concrete binding's setters can write it directly; both getters return
   * null until a setter runs.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DCCommentAdapterPVM mViewModel;

  public DcAdapterWebinarCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circle, DCUProfileImageView imageDialogIcon, DCImageView imageFailed,
      DCRelativeLayout subParentWebinar, TextView textName, TextView textSpeciality,
      TextView textViewComment) {
    // _localFieldCount sizes the base class's table of observable slots; the concrete binding
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.imageDialogIcon = imageDialogIcon;
    this.imageFailed = imageFailed;
    this.subParentWebinar = subParentWebinar;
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

  @NonNull
  public static DcAdapterWebinarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterWebinarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterWebinarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DcAdapterWebinarCommentBinding>inflateInternal(inflater, R.layout.dc_adapter_webinar_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterWebinarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterWebinarCommentBinding>inflateInternal(inflater, R.layout.dc_adapter_webinar_comment, null, false, component);
  }

  public static DcAdapterWebinarCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterWebinarCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component-free bind overload forwards here with the default component; the result is
    // cast to this type because the layout id selects this binding.
    return (DcAdapterWebinarCommentBinding)bind(component, view, R.layout.dc_adapter_webinar_comment);
  }
}
