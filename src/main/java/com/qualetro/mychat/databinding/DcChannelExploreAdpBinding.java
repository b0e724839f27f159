/*
 * Declares the typed binding for the dc_channel_explore_adp layout. It holds three views and three
 * bindable variables: a DCAppConstant, a DCValidation and a DCChannelChildAdpPVM. Each variable
 * has an abstract setter for the concrete subclass and a getter that returns the last stored
 * value. Static inflate and bind helpers end in the library's inflateInternal or bind with this
 * layout's id, using the default component unless one is passed.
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
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcChannelExploreAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imagePharma;

  @NonNull
  public final DCLinearLayout middleLayout;

  @NonNull
  public final DCImageView rightArrow;

  /**
   * Available to the layout's expressions alongside the view model; null until setDcAppConstant is
   * called.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  /**
   * Null until setDcValidation is called.
   */
  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCChannelChildAdpPVM mViewModel;

  /**
   * The local field count passed through tells the base class how many observables the subclass
   * will watch.
   */
  public DcChannelExploreAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imagePharma, DCLinearLayout middleLayout, DCImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePharma = imagePharma;
    this.middleLayout = middleLayout;
    this.rightArrow = rightArrow;
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCChannelChildAdpPVM viewModel);

  @Nullable
  public DCChannelChildAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelExploreAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelExploreAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DcChannelExploreAdpBinding>inflateInternal(inflater, R.layout.dc_channel_explore_adp, root, attachToRoot, component);
  }

  @NonNull
  public static DcChannelExploreAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelExploreAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no parent layout params.
    return ViewDataBinding.<DcChannelExploreAdpBinding>inflateInternal(inflater, R.layout.dc_channel_explore_adp, null, false, component);
  }

  public static DcChannelExploreAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelExploreAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dc_channel_explore_adp inflation, and the result is cast to
    // this type.
    return (DcChannelExploreAdpBinding)bind(component, view, R.layout.dc_channel_explore_adp);
  }
}
