/*
 * Abstract binding for the dc_eventattendance_child_adp layout. It exposes a nested DCRecyclerView
 * and an image as final fields and holds a DCEventHistoryAdpChildPVM view model for the subclass
 * to set. The static inflate and bind overloads supply the default binding component and hand the
 * layout id to ViewDataBinding, which creates the concrete subclass.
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
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpChildPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventattendanceChildAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView childRecylerView;

  @NonNull
  public final DCImageView imageView;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected DCEventHistoryAdpChildPVM mViewModel;

  /**
   * _localFieldCount is the number of observed slots that the base class tracks; the two views
   * arrive already cast from the bindings array.
   */
  public DcEventattendanceChildAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView childRecylerView, DCImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecylerView = childRecylerView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable DCEventHistoryAdpChildPVM viewModel);

  @Nullable
  public DCEventHistoryAdpChildPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventattendanceChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventattendanceChildAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventattendanceChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root receives no layout params from a container.
    return ViewDataBinding.<DcEventattendanceChildAdpBinding>inflateInternal(inflater, R.layout.dc_eventattendance_child_adp, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcEventattendanceChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is also added to root; the binding is returned
    // either way.
    return ViewDataBinding.<DcEventattendanceChildAdpBinding>inflateInternal(inflater, R.layout.dc_eventattendance_child_adp, root, attachToRoot, bindingComponent);
  }

  public static DcEventattendanceChildAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventattendanceChildAdpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
    // class to create.
    return (DcEventattendanceChildAdpBinding)bind(bindingComponent, view, R.layout.dc_eventattendance_child_adp);
  }
}
