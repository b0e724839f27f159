/*
 * Gives typed access to the views of the dc_search_channel layout and holds its two bindable
 * variables, a DCAppConstant and a DCEPharmaSubChildCardPVM view model. Callers get an instance
 * from the static inflate or bind factories and then call setViewModel. The concrete subclass
 * decides when views refresh from those variables. Every view field is final and is set once by
 * the constructor.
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
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchChannelBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView channelBanner;

  @NonNull
  public final DCLinearLayout channelBannerLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final DCImageView right;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView subHeadingText;

  @NonNull
  public final TextView titleText;

  /**
   * In the shown subclass this is only stored by setDcAppConstant, and no view reads it during a
   * rebind.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCEPharmaSubChildCardPVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the shown subclass passes
   * 1, giving the view model observable slot 0.
   */
  public DcSearchChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView channelBanner, DCLinearLayout channelBannerLayout, TextView headingText,
      DCImageView right, DCSeparator sepratorNormal, DCSeparator sepratorTiny,
      TextView subHeadingText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelBanner = channelBanner;
    this.channelBannerLayout = channelBannerLayout;
    this.headingText = headingText;
    this.right = right;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.subHeadingText = subHeadingText;
    this.titleText = titleText;
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setViewModel(@Nullable DCEPharmaSubChildCardPVM viewModel);

  @Nullable
  public DCEPharmaSubChildCardPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new dc_search_channel layout with the default binding component; root supplies
   * layout params, and the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DcSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchChannelBinding>inflateInternal(inflater, R.layout.dc_search_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DcSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchChannelBinding>inflateInternal(inflater, R.layout.dc_search_channel, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from dc_search_channel instead of inflating a
   * new one; the cast assumes the layout matches.
   */
  public static DcSearchChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchChannelBinding)bind(component, view, R.layout.dc_search_channel);
  }
}
