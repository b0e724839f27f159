/*
 * Declares the typed binding for the progress layout: one public final field per view of interest,
 * two bindable variables (a locale and a post progress adapter model), and static factories that
 * inflate or attach the layout. Each inflate overload funnels into inflateInternal with
 * R.layout.dc_progress_layout, and each bind overload into the base bind call with the same layout
 * id, so the binding library selects the concrete subclass from that id. The setters are abstract,
 * so the subclass decides whether setting a variable schedules a rebind.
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
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeText;

  @NonNull
  public final DCProgressBar fmProgressbar;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final TextView progressDesc;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final DCLinearLayout removeCardLayout;

  @NonNull
  public final TextView removeCardText;

  @NonNull
  public final DCRelativeLayout subLayout;

  @NonNull
  public final DCButton tryAgainButton;

  /**
   * Read by the subclass when it rebinds. It is set through setDcLocale rather than directly, so
   * the subclass can record the change.
   */
  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCPostProgressAdapterPVM mViewModel;

  /**
   * Receives views already resolved by the subclass from the inflated hierarchy. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public DcProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeText, DCProgressBar fmProgressbar, DCImageView imageView,
      TextView progressDesc, TextView progressTitle, DCLinearLayout removeCardLayout,
      TextView removeCardText, DCRelativeLayout subLayout, DCButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeText = completeText;
    this.fmProgressbar = fmProgressbar;
    this.imageView = imageView;
    this.progressDesc = progressDesc;
    this.progressTitle = progressTitle;
    this.removeCardLayout = removeCardLayout;
    this.removeCardText = removeCardText;
    this.subLayout = subLayout;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * The subclass implementation raises a dirty flag and requests a rebind, so a new locale reaches
   * the views on the next binding pass.
   */
  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  /**
   * The subclass implementation only stores the value, so setting a view model does not by itself
   * refresh any view.
   */
  public abstract void setViewModel(@Nullable DCPostProgressAdapterPVM viewModel);

  @Nullable
  public DCPostProgressAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded unchanged. When parent is null there is nothing to attach to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DcProgressLayoutBinding>inflateInternal(inflater, R.layout.dc_progress_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcProgressLayoutBinding>inflateInternal(inflater, R.layout.dc_progress_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * dc_progress_layout so that the cast to this type holds.
   */
  public static DcProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcProgressLayoutBinding)bind(component, view, R.layout.dc_progress_layout);
  }
}
