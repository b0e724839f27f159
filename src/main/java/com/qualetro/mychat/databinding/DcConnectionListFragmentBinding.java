package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionListPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCViewPager;

/**
 * The type Dc connection list fragment binding.
 */
public abstract class DcConnectionListFragmentBinding extends ViewDataBinding {
  /**
   * The Btn add more user.
   */
  @NonNull
  public final FabButton btnAddMoreUser;
  /**
   * The Separator.
   */
  @NonNull
  public final DCSeparator separator;
  /**
   * The Tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;
  /**
   * The View pager banner list.
   */
  @NonNull
  public final DCViewPager viewPagerBannerList;
  /**
   * The M dc local.
   */
  @Bindable
  protected DCLocale mDcLocal;
  /**
   * The M view model.
   */
  @Bindable
  protected DCConnectionListPVM mViewModel;

  /**
   * Instantiates a new Dc connection list fragment binding.
   *
   * @param _bindingComponent   the bindingComponent
   * @param _root               the root
   * @param _localFieldCount    the localFieldCount
   * @param btnAddMoreUser      the btnAddMoreUser
   * @param separator           the separator
   * @param tabLayout           the tabLayout
   * @param viewPagerBannerList the viewPagerBannerList
   */
  public DcConnectionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FabButton btnAddMoreUser, DCSeparator separator, TabLayout tabLayout, DCViewPager viewPagerBannerList) {
    // The superclass keeps the binding component, the root view and the number of observed fields.
    // The subclass passes 0 for this layout, so no field of the view model is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and set only here, so callers may keep these references for as
    // long as the binding lives.
    this.btnAddMoreUser = btnAddMoreUser;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  /**
   * Bind dc connection list fragment binding.
   *
   * @param view the view
   * @return the dc connection list fragment binding
   */
  public static DcConnectionListFragmentBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so a component installed through DataBindingUtil
    // applies here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection list fragment binding.
   *
   * @param inflater        the inflater
   * @param root            the root
   * @param attachToRoot    the attachToRoot
   * @return the dc connection list fragment binding
   */
  @NonNull
  public static DcConnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection list fragment binding.
   *
   * @param inflater        the inflater
   * @return the dc connection list fragment binding
   */
  @NonNull
  public static DcConnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no parent layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dc connection list fragment binding.
   *
   * @param view             the view
   * @param bindingComponent the bindingComponent
   * @return the dc connection list fragment binding
   */
  @Deprecated
  public static DcConnectionListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties this binding to dc_connection_list_fragment. The view passed in must be
    // the root of that layout for the cast to hold.
    return (DcConnectionListFragmentBinding)bind(bindingComponent, view, R.layout.dc_connection_list_fragment);
  }

  /**
   * Inflate dc connection list fragment binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param bindingComponent the bindingComponent
   * @return the dc connection list fragment binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, which matches only because the same layout id is inflated.
    return (DcConnectionListFragmentBinding)inflateInternal(inflater, R.layout.dc_connection_list_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate dc connection list fragment binding.
   *
   * @param inflater         the inflater
   * @param bindingComponent the bindingComponent
   * @return the dc connection list fragment binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the returned root is detached.
    return (DcConnectionListFragmentBinding)inflateInternal(inflater, R.layout.dc_connection_list_fragment, null, false, bindingComponent);
  }

  /**
   * Gets dc local.
   *
   * @return the dc local
   */
  @Nullable
  public DCLocale getDcLocal() {
    // Returns null until setDcLocal has stored a value.
    return mDcLocal;
  }

  /**
   * Sets dc local.
   *
   * @param dcLocal the dcLocal
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public DCConnectionListPVM getViewModel() {
    // Returns null until a view model is set. Clicks that arrive before then are ignored.
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable DCConnectionListPVM viewModel);
}
