/*
 * Declares the binding for the dc_tab_list_fragment_new layout, exposing the tab layout, the
 * included toolbar binding and the view pager as public final fields set once by the constructor.
 * Static inflate and bind factories each end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no variables or setters.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcTabListFragmentNewBinding extends ViewDataBinding {
    @NonNull
    public final com.qualetro.atomdesign.component.TabLayout tabLayout;
    @NonNull
    public final com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBarLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerBannerList;
  public DcTabListFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.qualetro.atomdesign.component.TabLayout tabLayout
    , com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBarLayout
    , androidx.viewpager.widget.ViewPager viewPagerBannerList
  ) {
    // The local field count is forwarded so the base class can size its change-listener slots; the
    // subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }
  // methods
  @NonNull
  public static DcTabListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcTabListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning this class's implementation for
    // dc_tab_list_fragment_new.
    return (DcTabListFragmentNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_tab_list_fragment_new, root, attachToRoot, component);
  }
  @NonNull
  public static DcTabListFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcTabListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (DcTabListFragmentNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_tab_list_fragment_new, null, false, component);
  }
  public static DcTabListFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcTabListFragmentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which must come from dc_tab_list_fragment_new for the cast
    // to succeed.
    return (DcTabListFragmentNewBinding) ViewDataBinding.bind(component, view, R.layout.dc_tab_list_fragment_new);
  }
}
