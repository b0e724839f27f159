/*
 * Declares the binding type for the health card list item layout. It exposes every view that has
 * an id as a final field and holds the DCHealthcardPvm that the concrete subclass renders. Static
 * inflate overloads create the view tree from R.layout.dc_adapter_healthcard, and bind overloads
 * attach to a tree that is already inflated. Both go through the ViewDataBinding base and return
 * the concrete binding. The subclass implements setViewModel and fills the text views and download
 * button from the view model on each rebind; callers can reach the other fields directly.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.healthcard.DCHealthcardPvm;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterHealthcardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final RoundedImageView ivMainBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutAvailable;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlNamelayout;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCSeparator separator1;

  @NonNull
  public final LinearLayout stripBg;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorname;

  @NonNull
  public final TextView tvLock;

  /**
   * tvName is the platform TextView, unlike the other text fields, which use the design-system
   * TextView. Code that casts or styles it must treat it as android.widget.TextView.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimer;

  /**
   * The current view model, which may be null. In that case the subclass clears the bound texts on
   * the next rebind.
   */
  @Bindable
  protected DCHealthcardPvm mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two views of the same type here would still compile but bind the wrong view to
   * the field.
   */
  public DcAdapterHealthcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, LinearLayout btnShare, RelativeLayout cardLayout,
      ConstraintLayout constraintLayout, ShapeableImageView ivBanner, ImageView ivLock,
      ShapeableImageView ivLogo, RoundedImageView ivMainBg, ImageView ivShare,
      LinearLayout layout1, LinearLayout layoutAvailable, RelativeLayout rlContainer,
      RelativeLayout rlNamelayout, DCSeparator separator, DCSeparator separator1,
      LinearLayout stripBg, TextView tvAvailable, TextView tvDescription, TextView tvDoctorname,
      TextView tvLock, android.widget.TextView tvName, TextView tvShare, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.cardLayout = cardLayout;
    this.constraintLayout = constraintLayout;
    this.ivBanner = ivBanner;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
    this.ivMainBg = ivMainBg;
    this.ivShare = ivShare;
    this.layout1 = layout1;
    this.layoutAvailable = layoutAvailable;
    this.rlContainer = rlContainer;
    this.rlNamelayout = rlNamelayout;
    this.separator = separator;
    this.separator1 = separator1;
    this.stripBg = stripBg;
    this.tvAvailable = tvAvailable;
    this.tvDescription = tvDescription;
    this.tvDoctorname = tvDoctorname;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTimer = tvTimer;
  }

  /**
   * Implemented by the subclass, which also registers for the view model's change notifications
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCHealthcardPvm viewModel);

  @Nullable
  public DCHealthcardPvm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static DcAdapterHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterHealthcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base helper, so the returned object is the concrete subclass for
    // this layout.
    return ViewDataBinding.<DcAdapterHealthcardBinding>inflateInternal(inflater, R.layout.dc_adapter_healthcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterHealthcardBinding>inflateInternal(inflater, R.layout.dc_adapter_healthcard, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from dc_adapter_healthcard.
   */
  public static DcAdapterHealthcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterHealthcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterHealthcardBinding)bind(component, view, R.layout.dc_adapter_healthcard);
  }
}
