/*
 * Declares the binding type for the default health card layout. It exposes seven views by id and
 * holds two bound variables, a DCLocale and a DcFestiveHealthCardPVM. Each variable is set through
 * an abstract setter that a concrete subclass implements. Static inflate overloads create the tree
 * from R.layout.dc_adapter_healthcard_default, and bind overloads wrap an existing tree, all
 * through the ViewDataBinding base.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterHealthcardDefaultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorname;

  /**
   * Bound separately from mViewModel. Either may be null, and getDcLocal returns whatever was last
   * stored.
   */
  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DcFestiveHealthCardPVM mViewModel;

  /**
   * Views arrive in parameter order from the subclass's slot array. The order must match, or the
   * fields receive the wrong views.
   */
  public DcAdapterHealthcardDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ShapeableImageView ivLogo,
      ImageView ivMainBg, RelativeLayout rlContainer, DCSeparator separator,
      TextView tvDescription, TextView tvDoctorname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivLogo = ivLogo;
    this.ivMainBg = ivMainBg;
    this.rlContainer = rlContainer;
    this.separator = separator;
    this.tvDescription = tvDescription;
    this.tvDoctorname = tvDoctorname;
  }

  /**
   * Implemented by the concrete subclass, which is where the field is written.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DcFestiveHealthCardPVM viewModel);

  @Nullable
  public DcFestiveHealthCardPVM getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads use the default component and delegate to the component-taking versions below.
   */
  @NonNull
  public static DcAdapterHealthcardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterHealthcardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterHealthcardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterHealthcardDefaultBinding>inflateInternal(inflater, R.layout.dc_adapter_healthcard_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterHealthcardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<DcAdapterHealthcardDefaultBinding>inflateInternal(inflater, R.layout.dc_adapter_healthcard_default, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from dc_adapter_healthcard_default.
   */
  public static DcAdapterHealthcardDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterHealthcardDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcAdapterHealthcardDefaultBinding)bind(component, view, R.layout.dc_adapter_healthcard_default);
  }
}
