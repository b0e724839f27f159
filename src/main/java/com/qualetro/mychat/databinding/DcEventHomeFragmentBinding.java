/*
 * Declares the typed view holder for the event home screen layout. It exposes four child views as
 * final fields: a FabButton, a TabLayout, a ViewPager and an included toolbar binding. It also
 * holds two bindable variables, a DCLocale and a DCTabListFragmentPVM. Every static inflate and
 * bind overload ends in the data binding library with R.layout.dc_event_home_fragment, and a
 * concrete subclass supplies the two setters and decides what a variable change triggers. The
 * getters return whatever the last setter stored, so they are null until a setter has run.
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
import androidx.viewpager.widget.ViewPager;

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM;
import com.qualetro.service.DCLocale;

public abstract class DcEventHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FabButton innerPostLayout;

  @NonNull
  public final TabLayout tabLayoutEvent;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final ViewPager viewPagerEvent;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCTabListFragmentPVM mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public DcEventHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabButton innerPostLayout, TabLayout tabLayoutEvent, ToolbarGlobalBinding toolBar,
      ViewPager viewPagerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerPostLayout = innerPostLayout;
    this.tabLayoutEvent = tabLayoutEvent;
    this.toolBar = toolBar;
    this.viewPagerEvent = viewPagerEvent;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DCTabListFragmentPVM viewModel);

  @Nullable
  public DCTabListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventHomeFragmentBinding>inflateInternal(inflater, R.layout.dc_event_home_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here, and inflateInternal returns the binding created for this
    // layout.
    return ViewDataBinding.<DcEventHomeFragmentBinding>inflateInternal(inflater, R.layout.dc_event_home_fragment, root, attachToRoot, component);
  }

  public static DcEventHomeFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcEventHomeFragmentBinding)bind(component, view, R.layout.dc_event_home_fragment);
  }
}
