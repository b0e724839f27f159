/*
 * Declares the typed view handle for the dc_new_event_home_fragment layout. It holds four public
 * final view fields, one of them the included toolbar's binding, plus two bindable variables: a
 * locale and the event-home view model. Every inflate and bind factory ends in the data binding
 * library's inflateInternal or bind with this layout id. DcNewEventHomeFragmentBindingImpl fills
 * the fields and implements the setters. Callers inflate or bind first, then set the view model
 * before a pass can show its values.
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

import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcNewEventHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout innerPostLayout;

  @NonNull
  public final TabLayout tabEventLayout;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final ViewPager viewPagerEvent;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Read by the subclass during binding passes and in the click callback; it is replaced only
   * through setViewModel.
   */
  @Bindable
  protected DCNewEventHomePVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already cast from the subclass's mapped slot array.
   */
  public DcNewEventHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout innerPostLayout, TabLayout tabEventLayout, ToolbarGlobalBinding toolBar,
      ViewPager viewPagerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerPostLayout = innerPostLayout;
    this.tabEventLayout = tabEventLayout;
    this.toolBar = toolBar;
    this.viewPagerEvent = viewPagerEvent;
  }

  /**
   * The subclass only stores the value, so getDcLocal returns what was last set, or null until
   * then.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DCNewEventHomePVM viewModel);

  @Nullable
  public DCNewEventHomePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNewEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNewEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNewEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes the library create the matching binding subclass, which is
    // returned as this type.
    return ViewDataBinding.<DcNewEventHomeFragmentBinding>inflateInternal(inflater, R.layout.dc_new_event_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcNewEventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcNewEventHomeFragmentBinding>inflateInternal(inflater, R.layout.dc_new_event_home_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must be the root of this layout for the cast below
   * to hold.
   */
  public static DcNewEventHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNewEventHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcNewEventHomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dc_new_event_home_fragment);
  }
}
