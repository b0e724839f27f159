/*
 * Declares the binding for the dc_channel_child_adp layout. It holds public references to seven
 * views: the terms checkbox and texts, the channel image, the logo, the subscribe button and its
 * layout. It also carries the bindable DCAppConstant and DCChannelChildAdpPVM variables, with
 * plain getters and abstract setters, and static helpers that inflate the layout or bind an
 * existing view. The helpers without a component argument pass DataBindingUtil's default
 * component; the others hand the layout id to ViewDataBinding and cast the result to this type.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcChannelChildAdpBinding extends ViewDataBinding {

  @NonNull
  public final DcCheckBox checkBoxTNC;

  @NonNull
  public final TextView iHaveRead;

  @NonNull
  public final DCImageView imageChannel;

  @NonNull
  public final DCImageView imageLogo;

  @NonNull
  public final DCButton subscribeBtn;

  @NonNull
  public final DCLinearLayout subscribeLayout;

  @NonNull
  public final TextView tnc;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  /**
   * Uses the same DCChannelChildAdpPVM type as the full-screen binding, so the same kind of view
   * model can be set on either layout.
   */
  @Bindable
  protected DCChannelChildAdpPVM mViewModel;

  /**
   * The views arrive already cast from the mapped layout and are stored as given; _localFieldCount
   * is the number of slots the subclass observes.
   */
  public DcChannelChildAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCheckBox checkBoxTNC, TextView iHaveRead, DCImageView imageChannel, DCImageView imageLogo,
      DCButton subscribeBtn, DCLinearLayout subscribeLayout, TextView tnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTNC = checkBoxTNC;
    this.iHaveRead = iHaveRead;
    this.imageChannel = imageChannel;
    this.imageLogo = imageLogo;
    this.subscribeBtn = subscribeBtn;
    this.subscribeLayout = subscribeLayout;
    this.tnc = tnc;
  }

  /**
   * Abstract: the implementing class decides whether setting this value schedules a rebind.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  /**
   * The implementing class is expected to observe the view model and update the views from it.
   */
  public abstract void setViewModel(@Nullable DCChannelChildAdpPVM viewModel);

  @Nullable
  public DCChannelChildAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under an optional parent, attaching the root view to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelChildAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChannelChildAdpBinding>inflateInternal(inflater, R.layout.dc_channel_child_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelChildAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<DcChannelChildAdpBinding>inflateInternal(inflater, R.layout.dc_channel_child_adp, null, false, component);
  }

  public static DcChannelChildAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelChildAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the matching binding is created for an already inflated view,
    // then narrows the result to this type.
    return (DcChannelChildAdpBinding)bind(component, view, R.layout.dc_channel_child_adp);
  }
}
