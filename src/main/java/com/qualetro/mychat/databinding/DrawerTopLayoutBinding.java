/*
 * Declares the typed handle to the drawer header layout: nine view references, two bindable
 * variables, and static factories that either inflate R.layout.drawer_top_layout or attach to an
 * existing view. Every factory ends in a ViewDataBinding call with that same layout ID. The
 * concrete subclass passes in the located views through the constructor and implements the two
 * abstract setters, which store into mDcLocale and mViewModel; the getters here only read those
 * fields back. Callers get an instance from inflate or bind and then hand it a locale and a view
 * model.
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

import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DrawerTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout RelativeProfileLayout;

  @NonNull
  public final DCTextView ViewProfileText;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final DCTextView editButton;

  @NonNull
  public final DCRelativeLayout editViewProfileLayout;

  @NonNull
  public final DCTextView numberOfConnectionText;

  @NonNull
  public final DCTextView numberOfConnections;

  @NonNull
  public final DCProfileImageView userImg;

  @NonNull
  public final DCTextView userName;

  /**
   * Holds the locale whose strings label the view-profile text and the edit button; written by
   * setDcLocale and read during each binding pass.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * Holds the screen model that supplies the name and connection texts and receives both profile
   * clicks; null is allowed and leaves those texts empty.
   */
  @Bindable
  protected DCLandingHomeScreenPVM mViewModel;

  /**
   * Each view argument must already be found in the inflated tree, since the constructor only
   * stores it; _localFieldCount tells the base class how many observable fields to track.
   */
  protected DrawerTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout RelativeProfileLayout, DCTextView ViewProfileText, DCCircle dotViewLike,
      DCTextView editButton, DCRelativeLayout editViewProfileLayout,
      DCTextView numberOfConnectionText, DCTextView numberOfConnections, DCProfileImageView userImg,
      DCTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeProfileLayout = RelativeProfileLayout;
    this.ViewProfileText = ViewProfileText;
    this.dotViewLike = dotViewLike;
    this.editButton = editButton;
    this.editViewProfileLayout = editViewProfileLayout;
    this.numberOfConnectionText = numberOfConnectionText;
    this.numberOfConnections = numberOfConnections;
    this.userImg = userImg;
    this.userName = userName;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCLandingHomeScreenPVM viewModel);

  @Nullable
  public DCLandingHomeScreenPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.drawer_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.drawer_top_layout, null, false, component);
  }

  public static DrawerTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout ID as the inflate paths, so binding an existing view and inflating a
    // new one yield the same binding type.
    return (DrawerTopLayoutBinding)ViewDataBinding.bind(component, view, com.qualetro.mychat.R.layout.drawer_top_layout);
  }
}
