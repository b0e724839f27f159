/*
 * Declares the single-button option view of the layout dc_poll_webinar_adapter, its
 * DCPollAdapterPVM variable, and static factories that inflate or bind that layout. setViewModel
 * is left to a subclass, which decides what the button shows.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualetro.mychat.R;

public abstract class DcPollWebinarAdapterBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final src.dcapputils.uicomponent.DCButton pollOption;
  // variables
  @Bindable
  protected com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM mViewModel;

  /**
   * Receives the button already cast by the subclass; _localFieldCount tells the base how many
   * observable fields may be registered.
   */
  public DcPollWebinarAdapterBinding(Object _bindingComponent, android.view.View _root,
   int _localFieldCount
   , src.dcapputils.uicomponent.DCButton pollOption
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollOption = pollOption;
  }
  /**
   * No implementation here; getViewModel only returns whatever the subclass last stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM viewModel);
  @Nullable
  public com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static DcPollWebinarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated overloads, which do the actual inflation.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DcPollWebinarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcPollWebinarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // The cast relies on the library creating this binding type for that layout.
    return (DcPollWebinarAdapterBinding)androidx.databinding.ViewDataBinding.<DcPollWebinarAdapterBinding>inflateInternal(inflater, R.layout.dc_poll_webinar_adapter, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static DcPollWebinarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (DcPollWebinarAdapterBinding)androidx.databinding.ViewDataBinding.<DcPollWebinarAdapterBinding>inflateInternal(inflater, R.layout.dc_poll_webinar_adapter, null, false, bindingComponent);
  }
  public static DcPollWebinarAdapterBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from dc_poll_webinar_adapter without creating new views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcPollWebinarAdapterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (DcPollWebinarAdapterBinding)bind(bindingComponent, view, R.layout.dc_poll_webinar_adapter);
  }
}
