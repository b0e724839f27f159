/*
 * Holds the four views of the dc_rv_eventschedule_daytime layout and a DCEventSchedulePVM field.
 * Its static inflate and bind factories resolve to the concrete binding for that layout through
 * ViewDataBinding.inflateInternal or bind. setViewModel is left to the subclass, which decides
 * whether setting the model changes any view.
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
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcRvEventscheduleDaytimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final DCSeparator daySeperator;

  @NonNull
  public final DCLinearLayout linearMainLayout;

  @NonNull
  public final TextView time;

  @Bindable
  protected DCEventSchedulePVM mViewModel;

  public DcRvEventscheduleDaytimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView day, DCSeparator daySeperator, DCLinearLayout linearMainLayout,
      TextView time) {
    // _localFieldCount is the number of observable objects the base class will track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.daySeperator = daySeperator;
    this.linearMainLayout = linearMainLayout;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable DCEventSchedulePVM viewModel);

  @Nullable
  public DCEventSchedulePVM getViewModel() {
    // Returns whatever setViewModel stored, or null.
    return mViewModel;
  }

  @NonNull
  public static DcRvEventscheduleDaytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvEventscheduleDaytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout params from
    // it.
    return ViewDataBinding.<DcRvEventscheduleDaytimeBinding>inflateInternal(inflater, R.layout.dc_rv_eventschedule_daytime, root, attachToRoot, component);
  }

  @NonNull
  public static DcRvEventscheduleDaytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvEventscheduleDaytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and does not attach it.
    return ViewDataBinding.<DcRvEventscheduleDaytimeBinding>inflateInternal(inflater, R.layout.dc_rv_eventschedule_daytime, null, false, component);
  }

  public static DcRvEventscheduleDaytimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRvEventscheduleDaytimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast assumes the view came from this layout.
    return (DcRvEventscheduleDaytimeBinding)bind(component, view, R.layout.dc_rv_eventschedule_daytime);
  }
}
