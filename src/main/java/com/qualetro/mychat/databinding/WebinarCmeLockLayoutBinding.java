/*
 * Declares the typed view fields and view-model slot for the webinar CME lock layout, leaving the
 * binding logic to a subclass that implements setViewModel. Each inflate overload fills in the
 * default binding component from DataBindingUtil when none is given and ends in
 * ViewDataBinding.inflateInternal with this layout. Each bind overload maps an existing view
 * through the library's bind, which creates the concrete binding for the layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM;

import src.dcapputils.uicomponent.DCCircularProgressView;

public abstract class WebinarCmeLockLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView completionCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final DCCircularProgressView progressBar;

  @NonNull
  public final View seprator;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout webinarCmeMainLayout;

  /**
   * Holds the view model last passed to setViewModel; getViewModel reads it back, and it is null
   * until one is set.
   */
  @Bindable
  protected DcDocTalkDetailAdapterPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the view model.
   */
  public WebinarCmeLockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completionCount, TextView description, ConstraintLayout layoutProgress,
      ImageView lockIcon, DCCircularProgressView progressBar, View seprator, ImageView successIcon,
      TextView totalCount, LinearLayout webinarCmeMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionCount = completionCount;
    this.description = description;
    this.layoutProgress = layoutProgress;
    this.lockIcon = lockIcon;
    this.progressBar = progressBar;
    this.seprator = seprator;
    this.successIcon = successIcon;
    this.totalCount = totalCount;
    this.webinarCmeMainLayout = webinarCmeMainLayout;
  }

  /**
   * Implemented by the subclass, which also stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DcDocTalkDetailAdapterPVM viewModel);

  @Nullable
  public DcDocTalkDetailAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebinarCmeLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebinarCmeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebinarCmeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebinarCmeLockLayoutBinding>inflateInternal(inflater, R.layout.webinar_cme_lock_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebinarCmeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebinarCmeLockLayoutBinding>inflateInternal(inflater, R.layout.webinar_cme_lock_layout, null, false, component);
  }

  public static WebinarCmeLockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebinarCmeLockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webinar_cme_lock_layout, so the library returns
    // this layout's binding type.
    return (WebinarCmeLockLayoutBinding)bind(component, view, R.layout.webinar_cme_lock_layout);
  }
}
