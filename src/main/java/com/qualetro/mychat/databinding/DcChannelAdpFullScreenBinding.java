/*
 * Declares the binding for the full-screen channel layout dc_channel_adp_full_screen. It holds
 * public references to the layout's id-bearing views, the two bindable variables (a DCAppConstant
 * and a DCChannelChildAdpPVM) and static helpers that inflate the layout or bind an existing view.
 * The setters are abstract and left to the implementing class, which maps the layout and pushes
 * view-model values into these views; the getters only return the stored fields. Each helper
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one.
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

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcChannelAdpFullScreenBinding extends ViewDataBinding {

  @NonNull
  public final DcCheckBox checkBoxTNC;

  @NonNull
  public final TextView iHaveRead;

  @NonNull
  public final DCImageView imageLogo;

  /**
   * A round image view from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView imagePharma;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final DCImageView rightArrow;

  /**
   * Two separators appear in the layout; sepratorNormal and sepratorTiny are kept as separate
   * references.
   */
  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final DCButton subscribeBtn;

  @NonNull
  public final DCRelativeLayout subscribeLayout;

  @NonNull
  public final TextView tnc;

  @NonNull
  public final DCLinearLayout tncLayout;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCChannelChildAdpPVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already cast from the mapped layout and are stored exactly as given.
   */
  public DcChannelAdpFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCheckBox checkBoxTNC, TextView iHaveRead, DCImageView imageLogo,
      CircleImageView imagePharma, DCRelativeLayout middleLayout, DCImageView rightArrow,
      DCSeparator sepratorNormal, DCSeparator sepratorTiny, DCButton subscribeBtn,
      DCRelativeLayout subscribeLayout, TextView tnc, DCLinearLayout tncLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTNC = checkBoxTNC;
    this.iHaveRead = iHaveRead;
    this.imageLogo = imageLogo;
    this.imagePharma = imagePharma;
    this.middleLayout = middleLayout;
    this.rightArrow = rightArrow;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.subscribeBtn = subscribeBtn;
    this.subscribeLayout = subscribeLayout;
    this.tnc = tnc;
    this.tncLayout = tncLayout;
  }

  /**
   * Abstract: the implementing class decides whether setting this value marks anything dirty.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  /**
   * The implementing class registers the view model for change notifications and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DCChannelChildAdpPVM viewModel);

  @Nullable
  public DCChannelChildAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent; with attachToRoot true, the inflated root is added to that
   * parent.
   */
  @NonNull
  public static DcChannelAdpFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelAdpFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelAdpFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<DcChannelAdpFullScreenBinding>inflateInternal(inflater, R.layout.dc_channel_adp_full_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelAdpFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChannelAdpFullScreenBinding>inflateInternal(inflater, R.layout.dc_channel_adp_full_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static DcChannelAdpFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelAdpFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding for dc_channel_adp_full_screen is created, then
    // narrows the result to this type.
    return (DcChannelAdpFullScreenBinding)bind(component, view, R.layout.dc_channel_adp_full_screen);
  }
}
