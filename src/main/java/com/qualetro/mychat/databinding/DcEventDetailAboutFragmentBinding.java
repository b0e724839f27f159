/*
 * Holds typed references to the views of the dc_event_detail_about_fragment layout (a text view,
 * an included toolbar binding and the top linear layout) together with the DCEventAboutDetailPVM
 * variable that the layout's expressions read. Callers get an instance through the static bind or
 * inflate methods, which pass the layout resource to the data binding library and cast the binding
 * it returns. A concrete subclass supplies the views through the constructor and implements
 * setViewModel so that assigning a model schedules a rebind.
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
import com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcEventDetailAboutFragmentBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from the view model's textDetail whenever the model changes or
   * a full rebind runs.
   */
  @NonNull
  public final TextView textView;

  /**
   * Binding of the included toolbar layout rather than a plain view, so it carries its own
   * variables and pending-binding state.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Root view of the layout, taken from binding slot 0 by the concrete subclass.
   */
  @NonNull
  public final DCLinearLayout topLayout;

  /**
   * Last model passed to setViewModel; getViewModel returns it as stored, so it is null until a
   * model is set.
   */
  @Bindable
  protected DCEventAboutDetailPVM mViewModel;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public DcEventDetailAboutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, ToolbarGlobalBinding toolBar,
      DCLinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable DCEventAboutDetailPVM viewModel);

  @Nullable
  public DCEventAboutDetailPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the view passed in must be the root of
   * dc_event_detail_about_fragment.
   */
  public static DcEventDetailAboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static DcEventDetailAboutFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DcEventDetailAboutFragmentBinding)bind(bindingComponent, view, R.layout.dc_event_detail_about_fragment);
  }

  /**
   * Root may be null, in which case the inflated view gets no layout params from a parent; it is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static DcEventDetailAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DcEventDetailAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcEventDetailAboutFragmentBinding)inflateInternal(inflater, R.layout.dc_event_detail_about_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static DcEventDetailAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DcEventDetailAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DcEventDetailAboutFragmentBinding)inflateInternal(inflater, R.layout.dc_event_detail_about_fragment, null, false, bindingComponent);
  }
}
