/*
 * Declares typed handles for the views of the dc_doctalk_related_video_adapter layout, plus the
 * view-model variable that the layout binds. Callers get an instance through the static inflate or
 * bind methods, which pass the layout resource id to ViewDataBinding. The concrete subclass fills
 * the final view fields through the constructor and applies the model when setViewModel is called.
 * getViewModel returns whatever was last stored, or null.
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
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcDoctalkRelatedVideoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCCircle circleTime;

  @NonNull
  public final DCImageView imageMore;

  @NonNull
  public final DCImageView imageNext;

  @NonNull
  public final DCImageView imagePlayIcon;

  @NonNull
  public final DCRelativeLayout layoutMore;

  @NonNull
  public final DCRelativeLayout layoutPlayerThumb;

  /**
   * Shown only while the model reports that the item is playing.
   */
  @NonNull
  public final DCRelativeLayout layoutPlaying;

  @NonNull
  public final DCRelativeLayout layoutTime;

  @NonNull
  public final RoundedImageView mediaImage;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  /**
   * Visible only for episode-type items; its text comes from the model.
   */
  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textNoOfViews;

  /**
   * Publish date text, shown or hidden together with circleTime.
   */
  @NonNull
  public final TextView textPulishTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewPlaying;

  @NonNull
  public final TextView textViewTime;

  @Bindable
  protected DcDoctalkVideoAdapterPVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view is stored
   * exactly as passed, so a subclass must supply the views in this parameter order.
   */
  public DcDoctalkRelatedVideoAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCCircle circle, DCCircle circleTime, DCImageView imageMore,
      DCImageView imageNext, DCImageView imagePlayIcon, DCRelativeLayout layoutMore,
      DCRelativeLayout layoutPlayerThumb, DCRelativeLayout layoutPlaying,
      DCRelativeLayout layoutTime, RoundedImageView mediaImage, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny, TextView textEpisode, TextView textNoOfViews,
      TextView textPulishTime, TextView textTitle, TextView textViewPlaying, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.circleTime = circleTime;
    this.imageMore = imageMore;
    this.imageNext = imageNext;
    this.imagePlayIcon = imagePlayIcon;
    this.layoutMore = layoutMore;
    this.layoutPlayerThumb = layoutPlayerThumb;
    this.layoutPlaying = layoutPlaying;
    this.layoutTime = layoutTime;
    this.mediaImage = mediaImage;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.textEpisode = textEpisode;
    this.textNoOfViews = textNoOfViews;
    this.textPulishTime = textPulishTime;
    this.textTitle = textTitle;
    this.textViewPlaying = textViewPlaying;
    this.textViewTime = textViewTime;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted and leaves the
   * views in their empty-model state.
   */
  public abstract void setViewModel(@Nullable DcDoctalkVideoAdapterPVM viewModel);

  @Nullable
  public DcDoctalkVideoAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static DcDoctalkRelatedVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDoctalkRelatedVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<DcDoctalkRelatedVideoAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_related_video_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcDoctalkRelatedVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so no parent's layout parameters apply until the row
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDoctalkRelatedVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcDoctalkRelatedVideoAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_related_video_adapter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DcDoctalkRelatedVideoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkRelatedVideoAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from dc_doctalk_related_video_adapter
    // for the cast to succeed.
    return (DcDoctalkRelatedVideoAdapterBinding)bind(component, view, R.layout.dc_doctalk_related_video_adapter);
  }
}
