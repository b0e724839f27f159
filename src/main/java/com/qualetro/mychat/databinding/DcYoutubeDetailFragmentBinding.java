/*
 * Declares the data-binding type for the YouTube detail fragment layout. It exposes each id-tagged
 * view as a final public field and keeps a bindable DcYouTubePlayerDetailPVM view model. The
 * static inflate and bind overloads route through ViewDataBinding with
 * R.layout.dc_youtube_detail_fragment. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and fills in
 * the views, so callers get instances only through those static methods.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcYouTubePlayerDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcYoutubeDetailFragmentBinding extends ViewDataBinding {
  /**
   * ImageView and TextView here are the com.qualetro.atomdesign.component types from the imports,
   * not the android.widget classes.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final DCButton btnBookmark;

  @NonNull
  public final DCButton btnDownload;

  @NonNull
  public final ImageView btnImageSend;

  @NonNull
  public final DCButton btnLike;

  @NonNull
  public final DCButton btnViewMoreComment;

  @NonNull
  public final DCCircle circle;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final DCUProfileImageView imageMyProfile;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final DCUProfileImageView imgBigThumb;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCLinearLayout linearComments;

  @NonNull
  public final DCRelativeLayout linearEnterComment;

  @NonNull
  public final DCLinearLayout linearMoreVideos;

  @NonNull
  public final DCRelativeLayout linearVideoView;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final DCEditText messageEditText;

  @NonNull
  public final DCProgressBar progressBar;

  @NonNull
  public final DCRecyclerView recyclerViewComment;

  @NonNull
  public final DCRecyclerView recyclerViewVideos;

  /**
   * The fully qualified TextView name points to the same imported atomdesign type used as the
   * constructor parameter type.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView textDescription;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView textEpisode;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView textNoOfViews;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView textTitle;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView textViewTime;

  /**
   * The toolbar is a nested binding for an included layout rather than a single view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView txtTitle;

  @NonNull
  public final DCFrameLayout youtubeFragment;

  @Bindable
  protected DcYouTubePlayerDetailPVM viewModel;

  /**
   * The order of parameters has to match the order the subclass uses when it passes the mapped
   * views, because every argument is assigned by position to the field of the same name.
   */
  protected DcYoutubeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, DCButton btnBookmark, DCButton btnDownload,
      ImageView btnImageSend, DCButton btnLike, DCButton btnViewMoreComment, DCCircle circle,
      ImageView imageBookmark, ImageView imageDownload, ImageView imageLike,
      DCUProfileImageView imageMyProfile, ImageView imageViewPlay,
      DCUProfileImageView imgBigThumb, DcStateManagerConstraintLayout layoutState,
      DCLinearLayout linearComments, DCRelativeLayout linearEnterComment,
      DCLinearLayout linearMoreVideos, DCRelativeLayout linearVideoView, ImageView mediaImage,
      DCEditText messageEditText, DCProgressBar progressBar, DCRecyclerView recyclerViewComment,
      DCRecyclerView recyclerViewVideos, TextView textDescription, TextView textEpisode,
      TextView textNoOfViews, TextView textTitle, TextView textViewTime,
      ToolbarGlobalBinding toolbar, TextView txtTitle, DCFrameLayout youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.btnBookmark = btnBookmark;
    this.btnDownload = btnDownload;
    this.btnImageSend = btnImageSend;
    this.btnLike = btnLike;
    this.btnViewMoreComment = btnViewMoreComment;
    this.circle = circle;
    this.imageBookmark = imageBookmark;
    this.imageDownload = imageDownload;
    this.imageLike = imageLike;
    this.imageMyProfile = imageMyProfile;
    this.imageViewPlay = imageViewPlay;
    this.imgBigThumb = imgBigThumb;
    this.layoutState = layoutState;
    this.linearComments = linearComments;
    this.linearEnterComment = linearEnterComment;
    this.linearMoreVideos = linearMoreVideos;
    this.linearVideoView = linearVideoView;
    this.mediaImage = mediaImage;
    this.messageEditText = messageEditText;
    this.progressBar = progressBar;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewVideos = recyclerViewVideos;
    this.textDescription = textDescription;
    this.textEpisode = textEpisode;
    this.textNoOfViews = textNoOfViews;
    this.textTitle = textTitle;
    this.textViewTime = textViewTime;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.youtubeFragment = youtubeFragment;
  }

  @NonNull
  public static DcYoutubeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component by chaining through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcYoutubeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcYoutubeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to create, and that binding is
    // returned already cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_youtube_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcYoutubeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_youtube_detail_fragment, null, false, component);
  }

  public static DcYoutubeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcYoutubeDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from dc_youtube_detail_fragment, because the layout
    // id passed here selects the binding class.
    return (DcYoutubeDetailFragmentBinding)bind(component, view, R.layout.dc_youtube_detail_fragment);
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule a rebind. getViewModel
   * reads only the protected field.
   */
  public abstract void setViewModel(@Nullable DcYouTubePlayerDetailPVM viewModel);

  @Nullable
  public DcYouTubePlayerDetailPVM getViewModel() {
    return viewModel;
  }
}
