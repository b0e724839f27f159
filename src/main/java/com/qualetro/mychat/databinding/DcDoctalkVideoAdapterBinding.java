/*
 * Holds typed references to the views of the dc_doctalk_video_adapter layout, plus one bindable
 * DcDoctalkVideoAdapterPVM slot. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated; the concrete
 * subclass for this layout id is resolved at runtime. Callers reach the player frame, action
 * controls, comment list and text fields through the public final fields. The model is applied
 * only through the abstract setViewModel, which the concrete subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcDoctalkVideoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator bottomSeparator;

  /**
   * Several action controls (btnBookmark, btnLike, btnRepost, btnShare, btnShowAllComment,
   * subscribeBtn) are typed as the atomdesign TextView, so only TextView methods are available on
   * them.
   */
  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnLike;

  /**
   * btnMaskAction is a DCButton while btnNotifyMe is the atomdesign Button; code that handles both
   * must respect the two different types.
   */
  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShowAllComment;

  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCImageView imageMore;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCLinearLayout innerView;

  @NonNull
  public final DCLinearLayout layoutActions;

  @NonNull
  public final DCLinearLayout layoutComment;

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
  public final RoundedImageView mediaImage;

  @NonNull
  public final DCFrameLayout playerFrameLayout;

  @NonNull
  public final DCProgressBar progressBar;

  /**
   * Uses CircleImageView from the hdodenhof library, unlike the other images, which are
   * DCImageView or RoundedImageView.
   */
  @NonNull
  public final CircleImageView publisherProfilePicture;

  /**
   * A plain androidx RecyclerView, not the DCRecyclerView used elsewhere, so any
   * DCRecyclerView-specific behaviour is absent here.
   */
  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final DCRelativeLayout relativePlayer;

  @NonNull
  public final DCRelativeLayout relativeTimer;

  @NonNull
  public final TextView subscribeBtn;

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
   * Each view is assigned once to a final field. The argument order has to match the order in
   * which the subclass pulls views from its bindings array, because most parameters share a type
   * and a swap would still compile.
   */
  public DcDoctalkVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator bottomSeparator, TextView btnBookmark, TextView btnLike, DCButton btnMaskAction,
      Button btnNotifyMe, TextView btnRepost, TextView btnShare, TextView btnShowAllComment,
      DCCircle circle, DCImageView imageMore, DCImageView imageView, DCLinearLayout innerView,
      DCLinearLayout layoutActions, DCLinearLayout layoutComment, DCRelativeLayout layoutMain,
      DCLinearLayout layoutMask, DCRelativeLayout layoutVideoAttribute,
      DCLinearLayout linearBottom, DCRelativeLayout linearPlayerUIutils,
      RoundedImageView mediaImage, DCFrameLayout playerFrameLayout, DCProgressBar progressBar,
      CircleImageView publisherProfilePicture, RecyclerView recyclerViewComments,
      DCRelativeLayout relativePlayer, DCRelativeLayout relativeTimer, TextView subscribeBtn,
      TextView textDate, TextView textEpisode, TextView textMaskMessage, TextView textNoOfViews,
      TextView textSpeciality, TextView textTitle, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.btnBookmark = btnBookmark;
    this.btnLike = btnLike;
    this.btnMaskAction = btnMaskAction;
    this.btnNotifyMe = btnNotifyMe;
    this.btnRepost = btnRepost;
    this.btnShare = btnShare;
    this.btnShowAllComment = btnShowAllComment;
    this.circle = circle;
    this.imageMore = imageMore;
    this.imageView = imageView;
    this.innerView = innerView;
    this.layoutActions = layoutActions;
    this.layoutComment = layoutComment;
    this.layoutMain = layoutMain;
    this.layoutMask = layoutMask;
    this.layoutVideoAttribute = layoutVideoAttribute;
    this.linearBottom = linearBottom;
    this.linearPlayerUIutils = linearPlayerUIutils;
    this.mediaImage = mediaImage;
    this.playerFrameLayout = playerFrameLayout;
    this.progressBar = progressBar;
    this.publisherProfilePicture = publisherProfilePicture;
    this.recyclerViewComments = recyclerViewComments;
    this.relativePlayer = relativePlayer;
    this.relativeTimer = relativeTimer;
    this.subscribeBtn = subscribeBtn;
    this.textDate = textDate;
    this.textEpisode = textEpisode;
    this.textMaskMessage = textMaskMessage;
    this.textNoOfViews = textNoOfViews;
    this.textSpeciality = textSpeciality;
    this.textTitle = textTitle;
    this.textViewTime = textViewTime;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating views at once.
   */
  public abstract void setViewModel(@Nullable DcDoctalkVideoAdapterPVM viewModel);

  @Nullable
  public DcDoctalkVideoAdapterPVM getViewModel() {
    // Returns the last model set, or null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static DcDoctalkVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<DcDoctalkVideoAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_video_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcDoctalkVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is returned
    // unattached.
    return ViewDataBinding.<DcDoctalkVideoAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_video_adapter, null, false, component);
  }

  public static DcDoctalkVideoAdapterBinding bind(@NonNull View view) {
    // For a view tree inflated without binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for this layout id; the cast relies on that lookup
    // yielding this type.
    return (DcDoctalkVideoAdapterBinding)bind(component, view, R.layout.dc_doctalk_video_adapter);
  }
}
