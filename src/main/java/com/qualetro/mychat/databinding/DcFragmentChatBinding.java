/*
 * Exposes the tab layout, separator, view pager and main layout of dc_fragment_chat together with
 * a DCTabListFragmentPVM slot, and supplies static ways to get a binding for that layout. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both with R.layout.dc_fragment_chat. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract for a subclass.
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
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcFragmentChatBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass passes in from slot 0.
   */
  @NonNull
  public final DCRelativeLayout layoutMain;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain view reference; nothing in this binding links tabLayout to this pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected DCTabListFragmentPVM mViewModel;

  /**
   * Keeps each view argument as given in its final field.
   */
  public DcFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout layoutMain, DCSeparator separator, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public DCTabListFragmentPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCTabListFragmentPVM viewModel);

  /**
   * Attaches to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DcFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with the default component.
   */
  @NonNull
  public static DcFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentChatBinding>inflateInternal(inflater, R.layout.dc_fragment_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFragmentChatBinding>inflateInternal(inflater, R.layout.dc_fragment_chat, root, attachToRoot, component);
  }

  /**
   * Creates the binding for an existing view of this layout, using the default component.
   */
  public static DcFragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcFragmentChatBinding)bind(component, view, R.layout.dc_fragment_chat);
  }
}
