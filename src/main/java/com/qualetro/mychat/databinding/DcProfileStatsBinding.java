/*
 * Declares the binding for the dc_profile_stats layout. It holds eleven views as final fields
 * fixed at construction, plus two bindable variables, a DCLocale and a DCProfileStatsPVM. All
 * inflate and bind overloads resolve to this layout id, and the default component is supplied when
 * none is given. Setting the variables is left to the subclass through the abstract setters, while
 * the getters only read the protected fields those setters write.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcProfileStatsBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final Button btnMyStatsGetUpdates;

  @NonNull
  public final DCImageView commentViewIcon;

  @NonNull
  public final DCRelativeLayout commentViewLayout;

  @NonNull
  public final DCLinearLayout layooutTabHolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DCLinearLayout topLayout;

  @NonNull
  public final DCImageView upvoteIcon;

  @NonNull
  public final DCRelativeLayout upvoteLayout;

  @NonNull
  public final ViewPager viewPagerList;

  /**
   * Written by the subclass setter and returned by getDcLocal; it is null until set.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Holds the view model the subclass reads when it refreshes; it is null until setViewModel runs.
   */
  @Bindable
  protected DCProfileStatsPVM mViewModel;

  /**
   * Each parameter is assigned to the field of the same name, so a subclass must pass the views in
   * this order. _localFieldCount is the number of observed fields handed to the base class.
   */
  public DcProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout bottomLayout, View bottomShadow, Button btnMyStatsGetUpdates,
      DCImageView commentViewIcon, DCRelativeLayout commentViewLayout,
      DCLinearLayout layooutTabHolder, TabLayout tabLayout, DCLinearLayout topLayout,
      DCImageView upvoteIcon, DCRelativeLayout upvoteLayout, ViewPager viewPagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomShadow = bottomShadow;
    this.btnMyStatsGetUpdates = btnMyStatsGetUpdates;
    this.commentViewIcon = commentViewIcon;
    this.commentViewLayout = commentViewLayout;
    this.layooutTabHolder = layooutTabHolder;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.upvoteIcon = upvoteIcon;
    this.upvoteLayout = upvoteLayout;
    this.viewPagerList = viewPagerList;
  }

  @NonNull
  public static DcProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DcProfileStatsBinding>inflateInternal(inflater, R.layout.dc_profile_stats, root, attachToRoot, component);
  }

  @NonNull
  public static DcProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<DcProfileStatsBinding>inflateInternal(inflater, R.layout.dc_profile_stats, null, false, component);
  }

  public static DcProfileStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dc_profile_stats, cast to this type.
    return (DcProfileStatsBinding)bind(component, view, R.layout.dc_profile_stats);
  }

  /**
   * Abstract, so the subclass decides whether a new locale marks anything dirty.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Abstract, so the subclass decides which dirty bits a new view model sets.
   */
  public abstract void setViewModel(@Nullable DCProfileStatsPVM viewModel);

  @Nullable
  public DCProfileStatsPVM getViewModel() {
    return mViewModel;
  }
}
