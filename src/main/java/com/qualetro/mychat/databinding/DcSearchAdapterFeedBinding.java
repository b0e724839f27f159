/*
 * Holds typed references to the views of the dc_search_adapter_feed layout, plus a slot for the
 * DCFeedAdapterPVM that drives them, and offers static factories that inflate or bind that layout.
 * The shorter inflate and bind overloads fill in DataBindingUtil's default component and delegate
 * to the overloads that take a component. Those overloads pass the layout id to ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type. Subclasses must implement
 * setViewModel, while getViewModel simply returns the stored field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcSearchAdapterFeedBinding extends ViewDataBinding {
  @NonNull
  public final DCUProfileImageView channelImg;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final TextView feedContent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final RoundedImageView mediaImage;

  @NonNull
  public final DCRelativeLayout mediaImageLayout;

  @NonNull
  public final DCUProfileImageView profileImg;

  @NonNull
  public final DCLinearLayout profileLayout;

  @NonNull
  public final DCLinearLayout profileLinearLayout;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @Bindable
  protected DCFeedAdapterPVM mViewModel;

  /**
   * The subclass pulls each view out of its mapped bindings array and passes it here;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public DcSearchAdapterFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCUProfileImageView channelImg, DCImageView ecImageIcon, TextView feedContent,
      LinearLayout header, TextView headingText, RoundedImageView mediaImage,
      DCRelativeLayout mediaImageLayout, DCUProfileImageView profileImg,
      DCLinearLayout profileLayout, DCLinearLayout profileLinearLayout, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImg = channelImg;
    this.ecImageIcon = ecImageIcon;
    this.feedContent = feedContent;
    this.header = header;
    this.headingText = headingText;
    this.mediaImage = mediaImage;
    this.mediaImageLayout = mediaImageLayout;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.profileLinearLayout = profileLinearLayout;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
  }

  /**
   * Implementations store the model in mViewModel, register for its changes and schedule a rebind,
   * so views only update after this call.
   */
  public abstract void setViewModel(@Nullable DCFeedAdapterPVM viewModel);

  @Nullable
  public DCFeedAdapterPVM getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static DcSearchAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchAdapterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to dc_search_adapter_feed; root and attachToRoot have the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<DcSearchAdapterFeedBinding>inflateInternal(inflater, R.layout.dc_search_adapter_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DcSearchAdapterFeedBinding>inflateInternal(inflater, R.layout.dc_search_adapter_feed, null, false, component);
  }

  public static DcSearchAdapterFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchAdapterFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, casting the
    // base-class result to this type.
    return (DcSearchAdapterFeedBinding)bind(component, view, R.layout.dc_search_adapter_feed);
  }
}
