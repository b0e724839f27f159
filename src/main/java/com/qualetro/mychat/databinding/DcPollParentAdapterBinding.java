/*
 * Declares the five views and the single DCPollParentPVM variable of the poll container layout
 * dc_poll_parent_adapter, plus static factories that inflate the layout or attach to an existing
 * view. The views are a close icon, a linear layout, question and title texts, and a list for the
 * options. The subclass supplies setViewModel and decides which views are written.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualetro.mychat.R;

public abstract class DcPollParentAdapterBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final src.dcapputils.uicomponent.DCImageView pollCross;
  @NonNull
  public final src.dcapputils.uicomponent.DCLinearLayout pollLayout;
  @NonNull
  public final com.qualetro.atomdesign.component.TextView pollQuestion;
  @NonNull
  public final src.dcapputils.uicomponent.DCRecyclerView pollRecyclerView;
  @NonNull
  public final com.qualetro.atomdesign.component.TextView pollTitle;
  // variables
  @Bindable
  protected com.qualetro.mychat.parentviewmodel.DCPollParentPVM mViewModel;

  /**
   * Views arrive already cast by the subclass from its bindings array. The base stores them so
   * callers can reach any of them, even when no expression targets it.
   */
  public DcPollParentAdapterBinding(Object _bindingComponent, android.view.View _root,
   int _localFieldCount
   , src.dcapputils.uicomponent.DCImageView pollCross
   , src.dcapputils.uicomponent.DCLinearLayout pollLayout
   , com.qualetro.atomdesign.component.TextView pollQuestion
   , src.dcapputils.uicomponent.DCRecyclerView pollRecyclerView
   , com.qualetro.atomdesign.component.TextView pollTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollCross = pollCross;
    this.pollLayout = pollLayout;
    this.pollQuestion = pollQuestion;
    this.pollRecyclerView = pollRecyclerView;
    this.pollTitle = pollTitle;
  }
  /**
   * Implemented by the subclass, which registers the object for change notices and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollParentPVM viewModel);
  @Nullable
  public com.qualetro.mychat.parentviewmodel.DCPollParentPVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static DcPollParentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the deprecated overloads below let callers pass
    // their own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DcPollParentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcPollParentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dc_poll_parent_adapter, attaching it to root only when attachToRoot is true, and
    // casts the binding the library created for that layout.
    return (DcPollParentAdapterBinding)androidx.databinding.ViewDataBinding.<DcPollParentAdapterBinding>inflateInternal(inflater, R.layout.dc_poll_parent_adapter, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static DcPollParentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (DcPollParentAdapterBinding)androidx.databinding.ViewDataBinding.<DcPollParentAdapterBinding>inflateInternal(inflater, R.layout.dc_poll_parent_adapter, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static DcPollParentAdapterBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcPollParentAdapterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (DcPollParentAdapterBinding)bind(bindingComponent, view, R.layout.dc_poll_parent_adapter);
  }
}
