/*
 * Holds typed references to the widgets of the dc_doctalk_detail_fragment_new layout, plus one
 * bound view model, so a fragment can reach its views without looking them up. Callers get an
 * instance in one of two ways: the inflate overloads build a new view tree from the layout, and
 * bind wraps a tree that was already inflated from it. Both paths end in ViewDataBinding's own
 * inflate or bind, called with the same layout id. The constructor fixes the widget fields once,
 * but the view model can be swapped later through setViewModel, whose body lives in a concrete
 * subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.feature.composite.databinding.FragmentCmeQuestionsBottomSheetBinding;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM;
import com.qualetro.uicomponent.DcVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Abstract because setViewModel has no body here, so only a subclass can be created; the static
 * factories still return instances typed as this class.
 */
public abstract class DcDoctalkDetailFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout DCRelativeLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DCFrameLayout btnGifPipAgora;

  @NonNull
  public final DCFrameLayout btnPipAgora;

  @NonNull
  public final DCLinearLayout channelLayout;

  @NonNull
  public final DCCircle circleLive;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout cmeQuestionSheetContainer;

  /**
   * Unlike most fields this holds a binding object, not a View; reach the bottom sheet's widgets
   * through that binding's own fields.
   */
  @NonNull
  public final FragmentCmeQuestionsBottomSheetBinding cmeQuestionSheetLayout;

  @NonNull
  public final ConstraintLayout contraintPip;

  @NonNull
  public final DcCommentBox dcComment;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final DCRelativeLayout layoutLiveUsers;

  @NonNull
  public final DCRelativeLayout layoutPlayer;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DcStateManagerConstraintLayout layoutStateLivePoll;

  @NonNull
  public final DCRelativeLayout linearVideoView;

  @NonNull
  public final TabLayout livetabs;

  @NonNull
  public final DCImageView mediaImage;

  @NonNull
  public final GifImageView newTagGifAgora;

  @NonNull
  public final DCFrameLayout playerFrameLayout;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final DcVideoPlayer playerView;

  @NonNull
  public final ProgressBar pollProgressBar;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final DCProgressBar progressBar;

  @NonNull
  public final CircleImageView publisherProfilePicture;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativePlayer;

  @NonNull
  public final DCRelativeLayout relativeThumbnail;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final DCRelativeLayout textLiveLayout;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewLive;

  /**
   * Also a nested binding rather than a View, so the toolbar's widgets are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final DCLinearLayout topLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DcDocTalkNewDetailPVM mViewModel;

  /**
   * Takes the root view and each child view already resolved from the layout, along with the count
   * of observable local fields; every widget field is assigned here and, being final, can never be
   * replaced afterwards.
   */
  public DcDoctalkDetailFragmentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRelativeLayout DCRelativeLayout, View bottomLine,
      DCFrameLayout btnGifPipAgora, DCFrameLayout btnPipAgora, DCLinearLayout channelLayout,
      DCCircle circleLive, ImageView close, CoordinatorLayout cmeQuestionSheetContainer,
      FragmentCmeQuestionsBottomSheetBinding cmeQuestionSheetLayout,
      ConstraintLayout contraintPip, DcCommentBox dcComment, View dimOverlay,
      DCRelativeLayout layoutLiveUsers, DCRelativeLayout layoutPlayer,
      DcStateManagerConstraintLayout layoutState,
      DcStateManagerConstraintLayout layoutStateLivePoll, DCRelativeLayout linearVideoView,
      TabLayout livetabs, DCImageView mediaImage, GifImageView newTagGifAgora,
      DCFrameLayout playerFrameLayout, ProgressBar playerProgressBar, DcVideoPlayer playerView,
      ProgressBar pollProgressBar, TextView pollTitle, DCProgressBar progressBar,
      CircleImageView publisherProfilePicture, DCRecyclerView recyclerView,
      DCRelativeLayout relativePlayer, DCRelativeLayout relativeThumbnail, Button subscribeBtn,
      DCRelativeLayout textLiveLayout, TextView textViewCount, TextView textViewLive,
      ToolbarGlobalBinding toolbar, DCLinearLayout topLayout, View topLine, ViewPager viewPager) {
    // The superclass must be set up first, because it keeps the root view and binding component
    // and uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCRelativeLayout = DCRelativeLayout;
    this.bottomLine = bottomLine;
    this.btnGifPipAgora = btnGifPipAgora;
    this.btnPipAgora = btnPipAgora;
    this.channelLayout = channelLayout;
    this.circleLive = circleLive;
    this.close = close;
    this.cmeQuestionSheetContainer = cmeQuestionSheetContainer;
    this.cmeQuestionSheetLayout = cmeQuestionSheetLayout;
    this.contraintPip = contraintPip;
    this.dcComment = dcComment;
    this.dimOverlay = dimOverlay;
    this.layoutLiveUsers = layoutLiveUsers;
    this.layoutPlayer = layoutPlayer;
    this.layoutState = layoutState;
    this.layoutStateLivePoll = layoutStateLivePoll;
    this.linearVideoView = linearVideoView;
    this.livetabs = livetabs;
    this.mediaImage = mediaImage;
    this.newTagGifAgora = newTagGifAgora;
    this.playerFrameLayout = playerFrameLayout;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.pollProgressBar = pollProgressBar;
    this.pollTitle = pollTitle;
    this.progressBar = progressBar;
    this.publisherProfilePicture = publisherProfilePicture;
    this.recyclerView = recyclerView;
    this.relativePlayer = relativePlayer;
    this.relativeThumbnail = relativeThumbnail;
    this.subscribeBtn = subscribeBtn;
    this.textLiveLayout = textLiveLayout;
    this.textViewCount = textViewCount;
    this.textViewLive = textViewLive;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DcDocTalkNewDetailPVM viewModel);

  @Nullable
  public DcDocTalkNewDetailPVM getViewModel() {
    // Returns null if no view model has been set yet, so callers must check before using it.
    return mViewModel;
  }

  /**
   * Usual entry point for fragments: with attachToRoot false and a parent given, the root's layout
   * params are built for that parent, but the view is not added to it.
   */
  @NonNull
  public static DcDoctalkDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component, which stays null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DcDoctalkDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to exactly one layout; inflateInternal inflates it and builds
    // the binding, and the type argument types the result as this class.
    return ViewDataBinding.<DcDoctalkDetailFragmentNewBinding>inflateInternal(inflater, R.layout.dc_doctalk_detail_fragment_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcDoctalkDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with root null and attachToRoot false, so the returned
    // root view is detached and the caller must add it to a parent.
    return ViewDataBinding.<DcDoctalkDetailFragmentNewBinding>inflateInternal(inflater, R.layout.dc_doctalk_detail_fragment_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as the view a fragment received; no new
   * views are created.
   */
  public static DcDoctalkDetailFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkDetailFragmentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the data binding library pick the matching binding; the cast then
    // narrows that general result to this type.
    return (DcDoctalkDetailFragmentNewBinding)bind(component, view, R.layout.dc_doctalk_detail_fragment_new);
  }
}
