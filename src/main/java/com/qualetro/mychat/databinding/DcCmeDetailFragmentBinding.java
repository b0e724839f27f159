/*
 * Holds the views of the dc_cme_detail_fragment layout and a DCCmeDetailPVM view model for data
 * binding on top of ViewDataBinding. Callers get an instance from one of the static inflate or
 * bind methods, which all pass R.layout.dc_cme_detail_fragment to ViewDataBinding. ViewDataBinding
 * then hands the found views to the constructor, and each one is stored in a public final field.
 * The view model lives in the protected mViewModel field. The class only declares setViewModel as
 * abstract, so a concrete subclass must provide the step that stores it and refreshes the bound
 * views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;
import com.qualetro.uicomponent.DcVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCWebView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

/**
 * The class is abstract only because setViewModel has no body here. A concrete subclass must
 * implement it before a binding can exist.
 */
public abstract class DcCmeDetailFragmentBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. The constructor assigns each one exactly
   * once, so a field keeps pointing at the same view object for the whole life of the binding.
   */
  @NonNull
  public final DCLinearLayout DCLinearLayout3;

  /**
   * This field is typed as the atomdesign Button. The full-detail binding declares a field with
   * the same name but as a DCButton, so the two are separate views and not interchangeable.
   */
  @NonNull
  public final Button btnAttemptNow;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final Button btnBottomDownload;

  @NonNull
  public final Button btnCmeModule;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnLeadership;

  @NonNull
  public final TextView btnShare;

  /**
   * Two lists sit side by side: this plain RecyclerView and recyclerMedia, which is a
   * DCRecyclerView. Their names come from the layout's ids, so use the matching field for each
   * list.
   */
  @NonNull
  public final RecyclerView cmeModuleRecyclerview;

  @NonNull
  public final CircleImageView imageProvider;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final CircleImageView imgViewAccreditation;

  @NonNull
  public final DCRoundedImageView imgViewThumb;

  @NonNull
  public final DCRelativeLayout imgViewThumbOverlay;

  @NonNull
  public final TextView inProgress;

  @NonNull
  public final DCLinearLayout layoutDetailMask;

  @NonNull
  public final DCRelativeLayout layoutMain;

  @NonNull
  public final DCRelativeLayout layoutMedia;

  @NonNull
  public final DCLinearLayout layoutMediaMask;

  @NonNull
  public final DCRelativeLayout layoutTopMedia;

  @NonNull
  public final TextView leadershipTxt;

  @NonNull
  public final DCLinearLayout linearBottomLayout;

  @NonNull
  public final DCLinearLayout linearCenter;

  @NonNull
  public final DCLinearLayout linearDetailLayout;

  @NonNull
  public final DCLinearLayout linearMedialLayout;

  @NonNull
  public final DCLinearLayout linearTopBar;

  @NonNull
  public final DCLinearLayout llBookmark;

  @NonNull
  public final LinearLayout llLeadership;

  @NonNull
  public final DCImageView lockBannerImage;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCImageView playIcon;

  @NonNull
  public final DCFrameLayout playerFrameLayout;

  /**
   * The video player and the web view further down are ordinary bound views here. Nothing in this
   * class starts, stops or releases them.
   */
  @NonNull
  public final DcVideoPlayer playerView;

  @NonNull
  public final DCProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final DCRecyclerView recyclerMedia;

  @NonNull
  public final DCRelativeLayout relativePlayer;

  @NonNull
  public final TextView textNumberOfAttempt;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTags;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAccreditation;

  @NonNull
  public final DCImageView topImageThumb;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final DCWebView webView;

  @Bindable
  protected DCCmeDetailPVM mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and _localFieldCount tells it how many
   * observable fields to watch. The remaining arguments are stored one to one in field order. Many
   * of them share a type, for example fourteen TextView parameters, so swapping two would still
   * compile but would bind the wrong views.
   */
  public DcCmeDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout DCLinearLayout3, Button btnAttemptNow, TextView btnBookmark,
      Button btnBottomDownload, Button btnCmeModule, TextView btnDownload, TextView btnLeadership,
      TextView btnShare, RecyclerView cmeModuleRecyclerview, CircleImageView imageProvider,
      ImageView imgCross, CircleImageView imgViewAccreditation, DCRoundedImageView imgViewThumb,
      DCRelativeLayout imgViewThumbOverlay, TextView inProgress, DCLinearLayout layoutDetailMask,
      DCRelativeLayout layoutMain, DCRelativeLayout layoutMedia, DCLinearLayout layoutMediaMask,
      DCRelativeLayout layoutTopMedia, TextView leadershipTxt, DCLinearLayout linearBottomLayout,
      DCLinearLayout linearCenter, DCLinearLayout linearDetailLayout,
      DCLinearLayout linearMedialLayout, DCLinearLayout linearTopBar, DCLinearLayout llBookmark,
      LinearLayout llLeadership, DCImageView lockBannerImage, DCNestedScrollView nestedScrollView,
      DCImageView playIcon, DCFrameLayout playerFrameLayout, DcVideoPlayer playerView,
      DCProgressBar progressBar, ProgressBar progressBarLoading, DCRecyclerView recyclerMedia,
      DCRelativeLayout relativePlayer, TextView textNumberOfAttempt, TextView textPrice,
      TextView textSubTitle, TextView textTags, TextView textTitle, TextView textViewAccreditation,
      DCImageView topImageThumb, TextView txtTitle, DCWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCLinearLayout3 = DCLinearLayout3;
    this.btnAttemptNow = btnAttemptNow;
    this.btnBookmark = btnBookmark;
    this.btnBottomDownload = btnBottomDownload;
    this.btnCmeModule = btnCmeModule;
    this.btnDownload = btnDownload;
    this.btnLeadership = btnLeadership;
    this.btnShare = btnShare;
    this.cmeModuleRecyclerview = cmeModuleRecyclerview;
    this.imageProvider = imageProvider;
    this.imgCross = imgCross;
    this.imgViewAccreditation = imgViewAccreditation;
    this.imgViewThumb = imgViewThumb;
    this.imgViewThumbOverlay = imgViewThumbOverlay;
    this.inProgress = inProgress;
    this.layoutDetailMask = layoutDetailMask;
    this.layoutMain = layoutMain;
    this.layoutMedia = layoutMedia;
    this.layoutMediaMask = layoutMediaMask;
    this.layoutTopMedia = layoutTopMedia;
    this.leadershipTxt = leadershipTxt;
    this.linearBottomLayout = linearBottomLayout;
    this.linearCenter = linearCenter;
    this.linearDetailLayout = linearDetailLayout;
    this.linearMedialLayout = linearMedialLayout;
    this.linearTopBar = linearTopBar;
    this.llBookmark = llBookmark;
    this.llLeadership = llLeadership;
    this.lockBannerImage = lockBannerImage;
    this.nestedScrollView = nestedScrollView;
    this.playIcon = playIcon;
    this.playerFrameLayout = playerFrameLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.recyclerMedia = recyclerMedia;
    this.relativePlayer = relativePlayer;
    this.textNumberOfAttempt = textNumberOfAttempt;
    this.textPrice = textPrice;
    this.textSubTitle = textSubTitle;
    this.textTags = textTags;
    this.textTitle = textTitle;
    this.textViewAccreditation = textViewAccreditation;
    this.topImageThumb = topImageThumb;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  /**
   * Implementations are expected to store the argument in mViewModel so that getViewModel returns
   * it. Null is allowed by the annotation and clears the model.
   */
  public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

  @Nullable
  public DCCmeDetailPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The inflater and the default binding component are passed on, so the layout is inflated with
   * no parent and is not attached. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static DcCmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater creates no layout params for the layout's top view. Those
    // params are only created when a parent is given, as in the four-argument overload.
    return ViewDataBinding.<DcCmeDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_detail_fragment, null, false, component);
  }

  @NonNull
  public static DcCmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. Whether the inflated root is added to root is decided
    // by attachToRoot and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // build. The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<DcCmeDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcCmeDetailFragmentBinding bind(@NonNull View view) {
    // Use this form for a view that was inflated from dc_cme_detail_fragment without going through
    // this binding. The default component is supplied for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast. The layout id
    // passed with it must be this class's own layout.
    return (DcCmeDetailFragmentBinding)bind(component, view, R.layout.dc_cme_detail_fragment);
  }
}
