/*
 * Exposes typed references to the views of the dc_story_webinar_layout layout, together with one
 * bindable DcDoctalkVideoAdapterPVM. The inflate overloads create the view tree from that
 * resource, the bind overloads attach to a tree already inflated from it, and all of them resolve
 * through ViewDataBinding with one layout id. As an abstract class, it leaves setViewModel to a
 * subclass and only reads the stored model back in getViewModel.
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
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Holds twenty-three view fields, each final and assigned once in the constructor. btnNotifyMe is
 * the atomdesign Button, not a DCButton like btnMaskAction, so code handling both buttons cannot
 * treat them as one type.
 */
public abstract class DcStoryWebinarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCImageView imageMore;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCLinearLayout innerView;

  @NonNull
  public final DCRelativeLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCRelativeLayout layoutVideoAttribute;

  @NonNull
  public final DCLinearLayout linearBottom;

  @NonNull
  public final DCRelativeLayout linearPlayerUIutils;

  @NonNull
  public final DCImageView mediaImage;

  @NonNull
  public final DCFrameLayout playerFrameLayout;

  @NonNull
  public final DCProgressBar progressBar;

  @NonNull
  public final DCRelativeLayout relativePlayer;

  @NonNull
  public final DCRelativeLayout relativeTimer;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView textNoOfViews;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewTime;

  @Bindable
  protected DcDoctalkVideoAdapterPVM mViewModel;

  /**
   * Views are taken in alphabetical field order after the framework values. With five
   * DCRelativeLayout and seven TextView arguments, a misordered subclass call still compiles but
   * binds the wrong views.
   */
  public DcStoryWebinarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnMaskAction, Button btnNotifyMe, DCCircle circle,
      DCImageView imageMore, DCImageView imageView, DCLinearLayout innerView,
      DCRelativeLayout layoutMain, DCLinearLayout layoutMask, DCRelativeLayout layoutVideoAttribute,
      DCLinearLayout linearBottom, DCRelativeLayout linearPlayerUIutils, DCImageView mediaImage,
      DCFrameLayout playerFrameLayout, DCProgressBar progressBar, DCRelativeLayout relativePlayer,
      DCRelativeLayout relativeTimer, TextView textDate, TextView textEpisode,
      TextView textMaskMessage, TextView textNoOfViews, TextView textSpeciality, TextView textTitle,
      TextView textViewTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaskAction = btnMaskAction;
    this.btnNotifyMe = btnNotifyMe;
    this.circle = circle;
    this.imageMore = imageMore;
    this.imageView = imageView;
    this.innerView = innerView;
    this.layoutMain = layoutMain;
    this.layoutMask = layoutMask;
    this.layoutVideoAttribute = layoutVideoAttribute;
    this.linearBottom = linearBottom;
    this.linearPlayerUIutils = linearPlayerUIutils;
    this.mediaImage = mediaImage;
    this.playerFrameLayout = playerFrameLayout;
    this.progressBar = progressBar;
    this.relativePlayer = relativePlayer;
    this.relativeTimer = relativeTimer;
    this.textDate = textDate;
    this.textEpisode = textEpisode;
    this.textMaskMessage = textMaskMessage;
    this.textNoOfViews = textNoOfViews;
    this.textSpeciality = textSpeciality;
    this.textTitle = textTitle;
    this.textViewTime = textViewTime;
  }

  /**
   * The body lives in a concrete subclass. Null is accepted per the annotation.
   */
  public abstract void setViewModel(@Nullable DcDoctalkVideoAdapterPVM viewModel);

  @Nullable
  public DcDoctalkVideoAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Fetches DataBindingUtil's default component, possibly null, and defers to the four-argument
   * overload.
   */
  @NonNull
  public static DcStoryWebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given: the chain ends in inflateInternal with a null root and attachToRoot false,
   * so the caller must add the returned root view itself.
   */
  @NonNull
  public static DcStoryWebinarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcStoryWebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where dc_story_webinar_layout is inflated for the three-argument
    // path. inflateInternal returns the binding typed by the generic argument.
    return ViewDataBinding.<DcStoryWebinarLayoutBinding>inflateInternal(inflater, R.layout.dc_story_webinar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcStoryWebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcStoryWebinarLayoutBinding>inflateInternal(inflater, R.layout.dc_story_webinar_layout, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static DcStoryWebinarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcStoryWebinarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dc_story_webinar_layout inflation.
    return (DcStoryWebinarLayoutBinding)bind(component, view, R.layout.dc_story_webinar_layout);
  }
}
