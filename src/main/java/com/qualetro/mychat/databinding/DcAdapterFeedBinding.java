/*
 * Holds a typed, final reference to each view of the dc_adapter_feed layout that the class
 * exposes, plus three bindable variables (an app constant holder, a validation helper and the feed
 * view model) that the layout's binding expressions can read. Callers get an instance only through
 * the static inflate or bind methods; each of these funnels into ViewDataBinding with
 * R.layout.dc_adapter_feed and a binding component, which by default comes from DataBindingUtil.
 * The view references are fixed once in the constructor, while the variables change only through
 * the abstract setters, which a concrete subclass implements.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract, so it is never constructed directly; the static factories return the concrete subclass
 * that ViewDataBinding resolves for R.layout.dc_adapter_feed.
 */
public abstract class DcAdapterFeedBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout DCLinearLayout3;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final DCImageView btnImageSend;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShowAllComment;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView btnViewMoreComment;

  @NonNull
  public final DCCircle channelCircle;

  @NonNull
  public final View channelDetail;

  @NonNull
  public final View commentSeparator;

  /**
   * A nested binding for an included layout rather than a plain view, so the views inside it are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final DcAdapterUserBinding dcAdapterUserLayout;

  @NonNull
  public final View ecDetailView;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final DCImageView ecImageIconDetail;

  @NonNull
  public final View ecListView;

  @NonNull
  public final TextView ecTitleDetail;

  @NonNull
  public final TextView ecTitleList;

  @NonNull
  public final LinearLayout emptyRepost;

  @NonNull
  public final TextView emptyRepostDescription;

  @NonNull
  public final TextView emptyRepostTitle;

  /**
   * A ConstraintLayout Group draws nothing; setting its visibility is applied to every view it
   * references, so toggling a member view on its own can be overwritten the next time the group
   * applies its visibility.
   */
  @NonNull
  public final Group grpSubtitleLayout;

  @NonNull
  public final Group header;

  /**
   * A Barrier draws nothing and sits at the outer edge of the views it references; views
   * constrained to it shift as those views grow, shrink or become GONE.
   */
  @NonNull
  public final Barrier headerB;

  @NonNull
  public final Group headerDetail;

  @NonNull
  public final Barrier headerDetailB;

  @NonNull
  public final Group headerLayout;

  @NonNull
  public final DCImageView headerMore;

  @NonNull
  public final Group headerTextView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final CircleImageView imageDialogIcon;

  @NonNull
  public final DCUProfileImageView imageMyProfile;

  @NonNull
  public final DCImageView imageViewBg;

  @NonNull
  public final DCImageView imageViewThumb;

  @NonNull
  public final Group layoutChannel;

  @NonNull
  public final Barrier layoutChannelB;

  @NonNull
  public final DCLinearLayout layoutMask;

  /**
   * Another nested binding for an included layout; reach its own views through this field.
   */
  @NonNull
  public final DcFeedMetaPreviewBinding layoutPreview;

  @NonNull
  public final DCSeparator layoutSuggestion;

  @NonNull
  public final Group layoutVerifySelf;

  @NonNull
  public final Barrier layoutVerifySelfB;

  @NonNull
  public final Group linearEnterComment;

  @NonNull
  public final DCEditText messageEditText;

  @NonNull
  public final Group normalLayout;

  @NonNull
  public final Barrier pinLayoutBarrier;

  /**
   * Nested binding for the pinned section; like the other included layouts, its views are reached
   * through this object.
   */
  @NonNull
  public final DcPinnedLayoutBinding pinnedLayout;

  @NonNull
  public final DCRecyclerView recyclerViewComments;

  @NonNull
  public final DCRecyclerView recyclerViewMedia;

  @NonNull
  public final DCRecyclerView recyclerViewPoll;

  @NonNull
  public final DCRecyclerView recyclerViewRepost;

  /**
   * The field keeps this spelling, so code that refers to it must use recylerViewSuggestion
   * exactly.
   */
  @NonNull
  public final DCRecyclerView recylerViewSuggestion;

  @NonNull
  public final Group relativeCommentLikeView;

  @NonNull
  public final Group relativeCommentView;

  @NonNull
  public final DCCircle repostsCircle;

  /**
   * A field of its own, separate from the inherited getRoot(), which returns the _root view handed
   * to the constructor; code that needs the outermost view should call getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DCSeparator separatorComment;

  @NonNull
  public final DCSeparator separatorEnd;

  @NonNull
  public final DCSeparator separatorFeed;

  @NonNull
  public final DCSeparator separatorHeader;

  @NonNull
  public final DCSeparator separatorLikes;

  @NonNull
  public final DCSeparator separatorLikes2;

  @NonNull
  public final DCSeparator separatorLikesText;

  @NonNull
  public final TextView taggedOthers;

  @NonNull
  public final TextView taggedUser1;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView textReposts;

  @NonNull
  public final TextView textTags;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final DCButton verifyButton;

  @NonNull
  public final TextView verifyTextView;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBackgroundRepost;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  /**
   * The feed view model the layout reads from; null until something assigns it, so getViewModel
   * can return null.
   */
  @Bindable
  protected DCFeedAdapterPVM mViewModel;

  /**
   * Takes the binding component, the outermost view and the number of observable local fields,
   * then one argument per view field. Many arguments share a type (TextView, Group, DCSeparator,
   * DCRecyclerView), so a caller that swaps two of them still compiles but wires a field to the
   * wrong view.
   */
  public DcAdapterFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout DCLinearLayout3, TextView btnBookmark, TextView btnComment,
      DCImageView btnImageSend, TextView btnLike, DCButton btnMaskAction, TextView btnRepost,
      TextView btnShare, TextView btnShowAllComment, Button btnSubscribe,
      TextView btnViewMoreComment, DCCircle channelCircle, View channelDetail,
      View commentSeparator, DcAdapterUserBinding dcAdapterUserLayout, View ecDetailView,
      DCImageView ecImageIcon, DCImageView ecImageIconDetail, View ecListView,
      TextView ecTitleDetail, TextView ecTitleList, LinearLayout emptyRepost,
      TextView emptyRepostDescription, TextView emptyRepostTitle, Group grpSubtitleLayout,
      Group header, Barrier headerB, Group headerDetail, Barrier headerDetailB, Group headerLayout,
      DCImageView headerMore, Group headerTextView, TextView headingText,
      CircleImageView imageDialogIcon, DCUProfileImageView imageMyProfile, DCImageView imageViewBg,
      DCImageView imageViewThumb, Group layoutChannel, Barrier layoutChannelB,
      DCLinearLayout layoutMask, DcFeedMetaPreviewBinding layoutPreview, DCSeparator layoutSuggestion,
      Group layoutVerifySelf, Barrier layoutVerifySelfB, Group linearEnterComment,
      DCEditText messageEditText, Group normalLayout, Barrier pinLayoutBarrier,
      DcPinnedLayoutBinding pinnedLayout, DCRecyclerView recyclerViewComments,
      DCRecyclerView recyclerViewMedia, DCRecyclerView recyclerViewPoll,
      DCRecyclerView recyclerViewRepost, DCRecyclerView recylerViewSuggestion,
      Group relativeCommentLikeView, Group relativeCommentView, DCCircle repostsCircle,
      ConstraintLayout root, DCSeparator separatorComment, DCSeparator separatorEnd,
      DCSeparator separatorFeed, DCSeparator separatorHeader, DCSeparator separatorLikes,
      DCSeparator separatorLikes2, DCSeparator separatorLikesText, TextView taggedOthers,
      TextView taggedUser1, TextView textComments, TextView textDetail, TextView textDialogDesc,
      TextView textDialogName, TextView textLikes, TextView textMaskMessage, TextView textReposts,
      TextView textTags, TextView textTime, TextView textTitle, DCButton verifyButton,
      TextView verifyTextView, View view5, View viewBackgroundRepost) {
    // Must run first: ViewDataBinding keeps the component and root view and sizes its table of
    // field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCLinearLayout3 = DCLinearLayout3;
    this.btnBookmark = btnBookmark;
    this.btnComment = btnComment;
    this.btnImageSend = btnImageSend;
    this.btnLike = btnLike;
    this.btnMaskAction = btnMaskAction;
    this.btnRepost = btnRepost;
    this.btnShare = btnShare;
    this.btnShowAllComment = btnShowAllComment;
    this.btnSubscribe = btnSubscribe;
    this.btnViewMoreComment = btnViewMoreComment;
    this.channelCircle = channelCircle;
    this.channelDetail = channelDetail;
    this.commentSeparator = commentSeparator;
    this.dcAdapterUserLayout = dcAdapterUserLayout;
    this.ecDetailView = ecDetailView;
    this.ecImageIcon = ecImageIcon;
    this.ecImageIconDetail = ecImageIconDetail;
    this.ecListView = ecListView;
    this.ecTitleDetail = ecTitleDetail;
    this.ecTitleList = ecTitleList;
    this.emptyRepost = emptyRepost;
    this.emptyRepostDescription = emptyRepostDescription;
    this.emptyRepostTitle = emptyRepostTitle;
    this.grpSubtitleLayout = grpSubtitleLayout;
    this.header = header;
    this.headerB = headerB;
    this.headerDetail = headerDetail;
    this.headerDetailB = headerDetailB;
    this.headerLayout = headerLayout;
    this.headerMore = headerMore;
    this.headerTextView = headerTextView;
    this.headingText = headingText;
    this.imageDialogIcon = imageDialogIcon;
    this.imageMyProfile = imageMyProfile;
    this.imageViewBg = imageViewBg;
    this.imageViewThumb = imageViewThumb;
    this.layoutChannel = layoutChannel;
    this.layoutChannelB = layoutChannelB;
    this.layoutMask = layoutMask;
    this.layoutPreview = layoutPreview;
    this.layoutSuggestion = layoutSuggestion;
    this.layoutVerifySelf = layoutVerifySelf;
    this.layoutVerifySelfB = layoutVerifySelfB;
    this.linearEnterComment = linearEnterComment;
    this.messageEditText = messageEditText;
    this.normalLayout = normalLayout;
    this.pinLayoutBarrier = pinLayoutBarrier;
    this.pinnedLayout = pinnedLayout;
    this.recyclerViewComments = recyclerViewComments;
    this.recyclerViewMedia = recyclerViewMedia;
    this.recyclerViewPoll = recyclerViewPoll;
    this.recyclerViewRepost = recyclerViewRepost;
    this.recylerViewSuggestion = recylerViewSuggestion;
    this.relativeCommentLikeView = relativeCommentLikeView;
    this.relativeCommentView = relativeCommentView;
    this.repostsCircle = repostsCircle;
    this.root = root;
    this.separatorComment = separatorComment;
    this.separatorEnd = separatorEnd;
    this.separatorFeed = separatorFeed;
    this.separatorHeader = separatorHeader;
    this.separatorLikes = separatorLikes;
    this.separatorLikes2 = separatorLikes2;
    this.separatorLikesText = separatorLikesText;
    this.taggedOthers = taggedOthers;
    this.taggedUser1 = taggedUser1;
    this.textComments = textComments;
    this.textDetail = textDetail;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textLikes = textLikes;
    this.textMaskMessage = textMaskMessage;
    this.textReposts = textReposts;
    this.textTags = textTags;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.verifyButton = verifyButton;
    this.verifyTextView = verifyTextView;
    this.view5 = view5;
    this.viewBackgroundRepost = viewBackgroundRepost;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * Implemented by the concrete subclass; pass null to clear the view model.
   */
  public abstract void setViewModel(@Nullable DCFeedAdapterPVM viewModel);

  @Nullable
  public DCFeedAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed with
   * DataBindingUtil.setDefaultComponent applies here. When attachToRoot is true, LayoutInflater
   * adds the new view to root, so root must then be non-null.
   */
  @NonNull
  public static DcAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * view get no parent LayoutParams until the view is added to a parent.
   */
  @NonNull
  public static DcAdapterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from dc_adapter_feed, since the lookup goes by
   * R.layout.dc_adapter_feed.
   */
  public static DcAdapterFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the simpler three-argument form forwards to; all inflation ends in this one
   * inflateInternal call with the layout id fixed.
   */
  @Deprecated
  @NonNull
  public static DcAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DcAdapterFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_feed, null, false, component);
  }

  @Deprecated
  public static DcAdapterFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base type; it holds as long as the
    // component maps R.layout.dc_adapter_feed to a subclass of this class.
    return (DcAdapterFeedBinding)bind(component, view, R.layout.dc_adapter_feed);
  }
}
