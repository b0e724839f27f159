/*
 * Declares the typed view references for the dc_new_calender_fragment layout, together with the
 * static entry points that inflate or bind it. The constructor stores each view handed in by a
 * concrete subclass, and setViewModel is left for that subclass to implement, so mViewModel
 * changes only through it. inflate builds a new view tree from the layout resource, while bind
 * wraps a view that already exists. The short overloads pass DataBindingUtil's default component,
 * and the longer ones let the caller supply one.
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

import com.marcohc.robotocalendar.DcCalenderView;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcNewCalenderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCAppBarLayout appBarLayout;

  @NonNull
  public final DcCalenderView calenderPicker;

  @NonNull
  public final DCCoordinatorLayout coordinatorLayout;

  @NonNull
  public final DCLinearLayout layooutTabHolder;

  @NonNull
  public final DCLinearLayout layoutLinearSelected;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textSelectedDate;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final ViewPager viewPagerBannerList;

  @Bindable
  protected DcCalenderListPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  public DcNewCalenderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCAppBarLayout appBarLayout, DcCalenderView calenderPicker,
      DCCoordinatorLayout coordinatorLayout, DCLinearLayout layooutTabHolder,
      DCLinearLayout layoutLinearSelected, DcStateManagerConstraintLayout layoutState,
      DCSeparator separator, TabLayout tabLayout, TextView textSelectedDate,
      ToolbarGlobalBinding toolbar, ViewPager viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.calenderPicker = calenderPicker;
    this.coordinatorLayout = coordinatorLayout;
    this.layooutTabHolder = layooutTabHolder;
    this.layoutLinearSelected = layoutLinearSelected;
    this.layoutState = layoutState;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.textSelectedDate = textSelectedDate;
    this.toolbar = toolbar;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  public abstract void setViewModel(@Nullable DcCalenderListPVM viewModel);

  @Nullable
  public DcCalenderListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNewCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNewCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DcNewCalenderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNewCalenderFragmentBinding>inflateInternal(inflater, R.layout.dc_new_calender_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcNewCalenderFragmentBinding>inflateInternal(inflater, R.layout.dc_new_calender_fragment, null, false, component);
  }

  @Deprecated
  public static DcNewCalenderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view is expected to come from
    // R.layout.dc_new_calender_fragment.
    return (DcNewCalenderFragmentBinding)bind(component, view, R.layout.dc_new_calender_fragment);
  }
}
