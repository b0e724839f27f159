/*
 * Gives typed access to the two named views of the dc_rv_medcomp layout and holds one bindable
 * view-model variable. Every inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil's default component. bind wraps a view
 * already inflated from the layout. The concrete subclass supplies setViewModel, so callers
 * inflate or bind first and then set the view model on the returned instance.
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
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM;

public abstract class DcRvMedcompBinding extends ViewDataBinding {
  @NonNull
  public final TextView medCompName;

  @NonNull
  public final LinearLayout medMainLayout;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected DCEventSchedulePVM mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public DcRvMedcompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView medCompName, LinearLayout medMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medCompName = medCompName;
    this.medMainLayout = medMainLayout;
  }

  public abstract void setViewModel(@Nullable DCEventSchedulePVM viewModel);

  @Nullable
  public DCEventSchedulePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcRvMedcompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcRvMedcompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvMedcompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<DcRvMedcompBinding>inflateInternal(inflater, R.layout.dc_rv_medcomp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcRvMedcompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot create the tree detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<DcRvMedcompBinding>inflateInternal(inflater, R.layout.dc_rv_medcomp, null, false, component);
  }

  public static DcRvMedcompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRvMedcompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by the layout id, and the result is then cast to
    // this type.
    return (DcRvMedcompBinding)bind(component, view, R.layout.dc_rv_medcomp);
  }
}
