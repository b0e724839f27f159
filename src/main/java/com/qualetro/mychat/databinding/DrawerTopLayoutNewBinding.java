/*
 * Declares the view handles and two bindable variables of a data-binding class for the
 * drawer_top_layout_new layout, leaving both variable setters to a concrete subclass. The static
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass this layout id to the data binding library,
 * which inflates or binds the view and returns the binding for it.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM;
import com.qualetro.service.DCLocale;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerTopLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewProfile;

  /**
   * Written only by the subclass setters; the getters return it as stored, and it is null until a
   * setter runs.
   */
  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCLandingHomeScreenPVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is handed straight
   * to ViewDataBinding.
   */
  public DrawerTopLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editProfile, TextView userDesc, CircleImageView userImg, TextView userName,
      TextView viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfile = editProfile;
    this.userDesc = userDesc;
    this.userImg = userImg;
    this.userName = userName;
    this.viewProfile = viewProfile;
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
  public static DrawerTopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTopLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTopLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerTopLayoutNewBinding>inflateInternal(inflater, R.layout.drawer_top_layout_new, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params until a parent adds it.
    return ViewDataBinding.<DrawerTopLayoutNewBinding>inflateInternal(inflater, R.layout.drawer_top_layout_new, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from drawer_top_layout_new, so that the
    // library returns this binding type for it.
    return (DrawerTopLayoutNewBinding)bind(component, view, R.layout.drawer_top_layout_new);
  }
}
