/*
 * Abstract binding for the dc_cme_certificate_adapter layout that holds final references to its
 * separators, button-like views, containers and thumbnail image, plus a bindable
 * DCCmeCertificateAdapterPVM. The constructor assigns every view passed in by the subclass, and
 * the static inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or bind with
 * the dc_cme_certificate_adapter layout id, using DataBindingUtil's default component when none is
 * given.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCmeCertificateAdapterBinding extends ViewDataBinding {

  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final DCSeparator bottomSeparator1;

  /**
   * Despite its name, this view is typed as the atomdesign TextView, as are btnDownload, btnShare
   * and btnView, so callers get TextView methods rather than button-class methods.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final DCLinearLayout btnLl;

  @NonNull
  public final TextView btnShare;

  /**
   * Typed as DCButton, like buttonReattempt and viewDetailBtn, whereas repostButton uses the
   * atomdesign Button class.
   */
  @NonNull
  public final DCButton btnShareUp;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final DCButton buttonReattempt;

  @NonNull
  public final DCLinearLayout creditLl;

  @NonNull
  public final DCImageView imgViewThumb;

  @NonNull
  public final TextView inProgress;

  @NonNull
  public final DCLinearLayout linearCredits;

  @NonNull
  public final DCLinearLayout llViewDetail;

  @NonNull
  public final Button repostButton;

  @NonNull
  public final DCLinearLayout scoreLl;

  @NonNull
  public final DCButton viewDetailBtn;

  /**
   * Null until the subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected DCCmeCertificateAdapterPVM mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy, in the order the fields are assigned
   * below; _localFieldCount is the number of observable fields the subclass registers.
   */
  public DcCmeCertificateAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator bottomSeparator, DCSeparator bottomSeparator1,
      TextView btnChange, TextView btnDownload, DCLinearLayout btnLl, TextView btnShare,
      DCButton btnShareUp, TextView btnView, DCButton buttonReattempt, DCLinearLayout creditLl,
      DCImageView imgViewThumb, TextView inProgress, DCLinearLayout linearCredits,
      DCLinearLayout llViewDetail, Button repostButton, DCLinearLayout scoreLl,
      DCButton viewDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.bottomSeparator1 = bottomSeparator1;
    this.btnChange = btnChange;
    this.btnDownload = btnDownload;
    this.btnLl = btnLl;
    this.btnShare = btnShare;
    this.btnShareUp = btnShareUp;
    this.btnView = btnView;
    this.buttonReattempt = buttonReattempt;
    this.creditLl = creditLl;
    this.imgViewThumb = imgViewThumb;
    this.inProgress = inProgress;
    this.linearCredits = linearCredits;
    this.llViewDetail = llViewDetail;
    this.repostButton = repostButton;
    this.scoreLl = scoreLl;
    this.viewDetailBtn = viewDetailBtn;
  }

  /**
   * The subclass must store, register and rebind the model; assigning mViewModel alone would not
   * refresh the views.
   */
  public abstract void setViewModel(@Nullable DCCmeCertificateAdapterPVM viewModel);

  @Nullable
  public DCCmeCertificateAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCmeCertificateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCmeCertificateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeCertificateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two three-argument and one-argument overloads end here or in the next method;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<DcCmeCertificateAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_certificate_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCmeCertificateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<DcCmeCertificateAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_certificate_adapter, null, false, component);
  }

  public static DcCmeCertificateAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCmeCertificateAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_cme_certificate_adapter; a view from another
    // layout does not bind to this type.
    return (DcCmeCertificateAdapterBinding)bind(component, view, R.layout.dc_cme_certificate_adapter);
  }
}
