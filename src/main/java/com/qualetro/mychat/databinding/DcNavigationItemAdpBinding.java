/*
 * Declares the binding contract for the dc_navigation_item_adp layout: public fields for the badge
 * container, the icon and the title view, plus a bindable DCNaviationItemAdpPVM slot. The static
 * bind and inflate helpers all route to that layout id. When the caller passes no component, they
 * supply DataBindingUtil's default one. A subclass fills the view fields through the protected
 * constructor and implements setViewModel.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcNavigationItemAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout badgeCount;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCTextView textView;

  /**
   * The subclass setter writes this field and getViewModel returns it; it stays null until a model
   * is set.
   */
  @Bindable
  protected DCNaviationItemAdpPVM mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable sources.
   */
  protected DcNavigationItemAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout badgeCount, DCImageView imageView, DCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static DcNavigationItemAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNavigationItemAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout, rather than inflating a new
    // one.
    return (DcNavigationItemAdpBinding)bind(component, view, R.layout.dc_navigation_item_adp);
  }

  @NonNull
  public static DcNavigationItemAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNavigationItemAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNavigationItemAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcNavigationItemAdpBinding)ViewDataBinding.<DcNavigationItemAdpBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_navigation_item_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcNavigationItemAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is left unattached.
    return (DcNavigationItemAdpBinding)ViewDataBinding.<DcNavigationItemAdpBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_navigation_item_adp, null, false, component);
  }

  public abstract void setViewModel(@Nullable DCNaviationItemAdpPVM viewModel);

  @Nullable
  public DCNaviationItemAdpPVM getViewModel() {
    return mViewModel;
  }
}
