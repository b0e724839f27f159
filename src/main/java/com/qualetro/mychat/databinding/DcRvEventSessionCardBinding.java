/*
 * Holds the views of the dc_rv_event_session_card layout as final fields, along with the current
 * DCEventSchedulerAdpPvm, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_rv_event_session_card, and the library
 * returns the concrete binding class for that layout. setViewModel is left to that subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulerAdpPvm;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcRvEventSessionCardBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView expandDownArrow;

  @NonNull
  public final DCImageView expandUpArrow;

  @NonNull
  public final DCRelativeLayout relativeRight;

  @NonNull
  public final DCRecyclerView rvSession;

  @NonNull
  public final DCSeparator sepEventSession;

  @NonNull
  public final Button sessionDetail;

  @NonNull
  public final RelativeLayout sessionLl;

  @NonNull
  public final TextView sessionName;

  @Bindable
  protected DCEventSchedulerAdpPvm mViewModel;

  public DcRvEventSessionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView expandDownArrow, DCImageView expandUpArrow, DCRelativeLayout relativeRight,
      DCRecyclerView rvSession, DCSeparator sepEventSession, Button sessionDetail, RelativeLayout sessionLl,
      TextView sessionName) {
    // _localFieldCount sizes the table of observed objects the base class keeps. The views arrive
    // already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandDownArrow = expandDownArrow;
    this.expandUpArrow = expandUpArrow;
    this.relativeRight = relativeRight;
    this.rvSession = rvSession;
    this.sepEventSession = sepEventSession;
    this.sessionDetail = sessionDetail;
    this.sessionLl = sessionLl;
    this.sessionName = sessionName;
  }

  public abstract void setViewModel(@Nullable DCEventSchedulerAdpPvm viewModel);

  @Nullable
  public DCEventSchedulerAdpPvm getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static DcRvEventSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvEventSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies the layout params.
    return ViewDataBinding.<DcRvEventSessionCardBinding>inflateInternal(inflater, R.layout.dc_rv_event_session_card, root, attachToRoot, component);
  }

  @NonNull
  public static DcRvEventSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvEventSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built detached and without parent layout
    // params.
    return ViewDataBinding.<DcRvEventSessionCardBinding>inflateInternal(inflater, R.layout.dc_rv_event_session_card, null, false, component);
  }

  public static DcRvEventSessionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRvEventSessionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // the view holds this layout.
    return (DcRvEventSessionCardBinding)bind(component, view, R.layout.dc_rv_event_session_card);
  }
}
