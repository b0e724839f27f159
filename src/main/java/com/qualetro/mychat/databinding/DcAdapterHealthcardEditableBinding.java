/*
 * Declares the view fields and two bindable variables, a DCLocale and a DcEditableHealthCardPVM,
 * for the editable health-card layout, and offers static factories that inflate or bind that
 * layout. Each view field is set once in the constructor and never reassigned;
 * DcAdapterHealthcardEditableBindingImpl passes the views in after locating them in the view tree.
 * The variable setters are abstract, so storing a value and scheduling a rebind happen in the
 * subclass, while the getters only return the stored fields. Every factory ends in the library's
 * bind or inflateInternal with R.layout.dc_adapter_healthcard_editable, using the default
 * component when none is given.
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
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterHealthcardEditableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMessageBtn;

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

  /**
   * Several text fields use the design-system TextView from com.qualetro.atomdesign.component,
   * while message and tvName are plain android TextViews. The subclass casts each slot to exactly
   * these types, so changing a view's class in the layout also requires changing its field type
   * here.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvAvailable;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvDescription;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvDoctorname;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvShare;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTimer;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Holds the view model whose strings executeBindings copies into the views and whose
   * addMessageClick the click callbacks call. It may be null.
   */
  @Bindable
  protected DcEditableHealthCardPVM mViewModel;

  /**
   * _localFieldCount is the number of observables the binding can watch; the subclass passes 1,
   * for the view model.
   */
  public DcAdapterHealthcardEditableBinding(Object _bindingComponent, View _root,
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
      com.qualetro.atomdesign.component.TextView tvLock, TextView tvName,
      com.qualetro.atomdesign.component.TextView tvShare,
      com.qualetro.atomdesign.component.TextView tvTimer) {
    // The base constructor must run first; the assignments that follow only store the views, in
    // parameter order.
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

  /**
   * Abstract so that the subclass decides whether a new value schedules a rebind;
   * DcAdapterHealthcardEditableBindingImpl only stores it.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * The subclass moves observation onto the new view model and schedules a text refresh.
   */
  public abstract void setViewModel(@Nullable DcEditableHealthCardPVM viewModel);

  @Nullable
  public DcEditableHealthCardPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The view is expected to be the root of the editable health-card layout. The default component
   * comes from DataBindingUtil.
   */
  public static DcAdapterHealthcardEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterHealthcardEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (DcAdapterHealthcardEditableBinding)bind(component, view, R.layout.dc_adapter_healthcard_editable);
  }

  @NonNull
  public static DcAdapterHealthcardEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterHealthcardEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once. With false, root is only used
    // to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterHealthcardEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id; the deprecated overloads
    // take the component as a plain Object.
    return (DcAdapterHealthcardEditableBinding)inflateInternal(inflater, R.layout.dc_adapter_healthcard_editable, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterHealthcardEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcAdapterHealthcardEditableBinding)inflateInternal(inflater, R.layout.dc_adapter_healthcard_editable, root, attachToRoot, component);
  }
}
