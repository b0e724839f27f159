/*
 * Declares the fifteen view references and three bindable variables of the
 * dc_session_detail_adapter_main layout, plus the static inflate and bind entry points for it. The
 * constructor receives every view in one call and stores each in a final field, so a binding's
 * views stay fixed for its lifetime. The DCAppConstant, DCValidation and
 * DCEventDetailMainAdapterPVM values live in protected fields that subclasses fill through the
 * abstract setters and that the getters return as they are. All overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_session_detail_adapter_main, using the
 * default DataBindingComponent when none is given.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcSessionDetailAdapterMainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerView;

  @NonNull
  public final TextView calenderButton;

  @NonNull
  public final DCImageView calenderImageThumb;

  @NonNull
  public final DCImageView dateImageThumb;

  @NonNull
  public final DCImageView imageOrganiser;

  @NonNull
  public final DCImageView imageViewTag;

  @NonNull
  public final DCLinearLayout layoutEventTag;

  @NonNull
  public final DCLinearLayout layoutTag;

  @NonNull
  public final TextView locationButton;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final DCImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcvalidation;

  @Bindable
  protected DCEventDetailMainAdapterPVM mViewModel;

  /**
   * The view parameters come in alphabetical order of field name. Several share the DCImageView or
   * TextView type, so callers must keep this exact order, because a swap would still compile but
   * would bind the wrong views.
   */
  public DcSessionDetailAdapterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bannerView, TextView calenderButton,
      DCImageView calenderImageThumb, DCImageView dateImageThumb, DCImageView imageOrganiser,
      DCImageView imageViewTag, DCLinearLayout layoutEventTag, DCLinearLayout layoutTag,
      TextView locationButton, DCImageView rightArrow, TextView subTitle, DCImageView tagImage,
      TextView tagText, TextView textViewTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.calenderButton = calenderButton;
    this.calenderImageThumb = calenderImageThumb;
    this.dateImageThumb = dateImageThumb;
    this.imageOrganiser = imageOrganiser;
    this.imageViewTag = imageViewTag;
    this.layoutEventTag = layoutEventTag;
    this.layoutTag = layoutTag;
    this.locationButton = locationButton;
    this.rightArrow = rightArrow;
    this.subTitle = subTitle;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.textViewTag = textViewTag;
    this.title = title;
  }

  /**
   * Subclasses store the value in mDcAppConstant and decide whether setting it schedules a rebind.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcvalidation(@Nullable DCValidation dcvalidation);

  @Nullable
  public DCValidation getDcvalidation() {
    return mDcvalidation;
  }

  public abstract void setViewModel(@Nullable DCEventDetailMainAdapterPVM viewModel);

  @Nullable
  public DCEventDetailMainAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSessionDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the component from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSessionDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSessionDetailAdapterMainBinding>inflateInternal(inflater, R.layout.dc_session_detail_adapter_main, root, attachToRoot, component);
  }

  @NonNull
  public static DcSessionDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSessionDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached here, with a null parent and attachToRoot false.
    return ViewDataBinding.<DcSessionDetailAdapterMainBinding>inflateInternal(inflater, R.layout.dc_session_detail_adapter_main, null, false, component);
  }

  public static DcSessionDetailAdapterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSessionDetailAdapterMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast to this
    // type.
    return (DcSessionDetailAdapterMainBinding)bind(component, view, R.layout.dc_session_detail_adapter_main);
  }
}
