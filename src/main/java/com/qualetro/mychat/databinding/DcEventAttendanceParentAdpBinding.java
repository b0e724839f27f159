/*
 * Declares the binding for the attendance parent adapter row layout: a header text view, a nested
 * list, and a bindable view-model field that a subclass fills through setViewModel. The static
 * inflate and bind overloads all resolve to the dc_event_attendance_parent_adp layout, either
 * inflating it fresh or attaching to an existing view. The shorter overloads supply the default
 * binding component.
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
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventAttendanceParentAdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final DCRecyclerView recylerView;

  @Bindable
  protected DCEventHistoryAdpParentPVM mViewModel;

  public DcEventAttendanceParentAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, DCRecyclerView recylerView) {
    // _localFieldCount tells the base class how many observed objects this binding tracks. The
    // implementation class passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.recylerView = recylerView;
  }

  public abstract void setViewModel(@Nullable DCEventHistoryAdpParentPVM viewModel);

  @Nullable
  public DCEventHistoryAdpParentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventAttendanceParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventAttendanceParentAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventAttendanceParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument form does the inflation. The two-argument component form does the same
    // with no parent.
    return ViewDataBinding.<DcEventAttendanceParentAdpBinding>inflateInternal(inflater, R.layout.dc_event_attendance_parent_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventAttendanceParentAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<DcEventAttendanceParentAdpBinding>inflateInternal(inflater, R.layout.dc_event_attendance_parent_adp, null, false, component);
  }

  public static DcEventAttendanceParentAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventAttendanceParentAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from this layout.
    return (DcEventAttendanceParentAdpBinding)bind(component, view, R.layout.dc_event_attendance_parent_adp);
  }
}
