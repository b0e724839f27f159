/*
 * Declares typed references to the views of the dc_adapter_festive_healthcard layout and its two
 * bindable variables, a DCLocale and a DcFestiveHealthCardPVM. It also offers static methods that
 * inflate that layout or attach to a view already inflated from it. The constructor receives views
 * its subclass has already located and stores each in a public final field. Getters return the
 * protected variable fields, while the abstract setters leave it to the subclass to decide whether
 * a change triggers a rebind. Overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterFestiveHealthcardBinding extends ViewDataBinding {

  /**
   * Located by id only; no listener is set on it, while taps that reach addMessageClick come
   * through editMessageBtn and editTextBoxLayout.
   */
  @NonNull
  public final ImageView addMessageBtn;

  /**
   * Its label comes from the view model's txtdownload; as a Button it is a TextView, so text
   * binding applies.
   */
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView editMessageBtn;

  @NonNull
  public final ConstraintLayout editTextBoxLayout;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutAvailable;

  /**
   * A platform TextView rather than the design-system TextView; the subclass sets no text on it.
   */
  @NonNull
  public final TextView message;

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
  public final com.qualetro.atomdesign.component.TextView tvAvailable;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvDescription;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvDoctorname;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvLock;

  /**
   * Typed as the platform TextView, unlike the other tv fields, so the view in its slot must be
   * that type.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvShare;

  /**
   * Located by id only; executeBindings leaves it untouched.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTimer;

  /**
   * Written by setDcLocal; the subclass neither marks anything dirty nor binds any view from it.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Source of every bound text and both click actions; while it is null, the texts are set to null
   * and taps do nothing.
   */
  @Bindable
  protected DcFestiveHealthCardPVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1. Many parameters share a type, such as the ImageViews, so swapping two arguments
   * would still compile and wire the wrong views.
   */
  public DcAdapterFestiveHealthcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addMessageBtn, Button btnDownload, LinearLayout btnShare,
      RelativeLayout cardLayout, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ImageView editMessageBtn,
      ConstraintLayout editTextBoxLayout, ShapeableImageView ivBanner, ImageView ivLock,
      ShapeableImageView ivLogo, ImageView ivMainBg, ImageView ivShare, LinearLayout layout1,
      LinearLayout layoutAvailable, TextView message, RelativeLayout rlContainer,
      RelativeLayout rlNamelayout, DCSeparator separator, DCSeparator separator1,
      LinearLayout stripBg, com.qualetro.atomdesign.component.TextView tvAvailable,
      com.qualetro.atomdesign.component.TextView tvDescription,
      com.qualetro.atomdesign.component.TextView tvDoctorname,
      com.qualetro.atomdesign.component.TextView tvLock, android.widget.TextView tvName,
      com.qualetro.atomdesign.component.TextView tvShare,
      com.qualetro.atomdesign.component.TextView tvTimer) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageBtn = addMessageBtn;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.cardLayout = cardLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editMessageBtn = editMessageBtn;
    this.editTextBoxLayout = editTextBoxLayout;
    this.ivBanner = ivBanner;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
    this.ivMainBg = ivMainBg;
    this.ivShare = ivShare;
    this.layout1 = layout1;
    this.layoutAvailable = layoutAvailable;
    this.message = message;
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

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(
      @Nullable DcFestiveHealthCardPVM viewModel);

  @Nullable
  public DcFestiveHealthCardPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static DcAdapterFestiveHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
   * resolved against a parent and the caller must add the view itself.
   */
  @NonNull
  public static DcAdapterFestiveHealthcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dc_adapter_festive_healthcard, using the default component.
   */
  @NonNull
  public static DcAdapterFestiveHealthcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterFestiveHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object mapped to it.
    return ViewDataBinding.<DcAdapterFestiveHealthcardBinding>inflateInternal(inflater, R.layout.dc_adapter_festive_healthcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterFestiveHealthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<DcAdapterFestiveHealthcardBinding>inflateInternal(inflater, R.layout.dc_adapter_festive_healthcard, null, false, component);
  }

  @Deprecated
  public static DcAdapterFestiveHealthcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (DcAdapterFestiveHealthcardBinding)bind(component, view, R.layout.dc_adapter_festive_healthcard);
  }
}
