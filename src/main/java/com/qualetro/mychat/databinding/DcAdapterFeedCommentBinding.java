/*
 * Holds final references to the views of the dc_adapter_feed_comment layout, together with two
 * bindable variables: a View and the comment adapter view model. Instances come from the static
 * inflate or bind methods, which pass R.layout.dc_adapter_feed_comment and a binding component to
 * ViewDataBinding; the setters are abstract and a concrete subclass supplies them.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract, so every instance is the concrete subclass that ViewDataBinding resolves for
 * R.layout.dc_adapter_feed_comment.
 */
public abstract class DcAdapterFeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout autoCommentLayout;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnUpvote;

  @NonNull
  public final DCButton btnViewAll;

  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCCircle circleTwo;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCUProfileImageView imageDialogIconInvisible;

  @NonNull
  public final DCImageView imageOpinion;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final DCRelativeLayout layoutProfile;

  @NonNull
  public final DCRelativeLayout layoutTag;

  @NonNull
  public final DCLinearLayout linearSubList;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final DCImageView moreButton;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeMoreButtons;

  @NonNull
  public final DCLinearLayout rootLinearLayout;

  /**
   * Typed as a plain RecyclerView, unlike recyclerView, which is a DCRecyclerView, so the two
   * expose different APIs.
   */
  @NonNull
  public final RecyclerView rvAutoComment;

  @NonNull
  public final TextView textCommentTag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textSpeciality;

  /**
   * The field keeps this spelling, so code that refers to it must use textTIme exactly.
   */
  @NonNull
  public final TextView textTIme;

  @NonNull
  public final TextView textUpvote;

  @NonNull
  public final TextView textViewComment;

  /**
   * A bindable variable of type View, separate from the view fields and from getRoot(); getView
   * returns whatever was last stored here, or null.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DCCommentAdapterPVM mViewModel;

  /**
   * Passes the component, root view and observable field count to ViewDataBinding, then stores
   * each view in argument order. Several arguments share a type (TextView, DCRelativeLayout,
   * DCCircle), so swapping two of them compiles but wires a field to the wrong view.
   */
  public DcAdapterFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout autoCommentLayout, TextView btnReply, TextView btnUpvote, DCButton btnViewAll,
      DCCircle circle, DCCircle circleTwo, DCUProfileImageView imageDialogIcon,
      DCUProfileImageView imageDialogIconInvisible, DCImageView imageOpinion,
      RelativeLayout layoutComment, DCRelativeLayout layoutProfile, DCRelativeLayout layoutTag,
      DCLinearLayout linearSubList, DCRelativeLayout middleLayout, DCImageView moreButton,
      DCRecyclerView recyclerView, DCRelativeLayout relativeMoreButtons,
      DCLinearLayout rootLinearLayout, RecyclerView rvAutoComment, TextView textCommentTag,
      TextView textName, TextView textReply, TextView textSpeciality, TextView textTIme,
      TextView textUpvote, TextView textViewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCommentLayout = autoCommentLayout;
    this.btnReply = btnReply;
    this.btnUpvote = btnUpvote;
    this.btnViewAll = btnViewAll;
    this.circle = circle;
    this.circleTwo = circleTwo;
    this.imageDialogIcon = imageDialogIcon;
    this.imageDialogIconInvisible = imageDialogIconInvisible;
    this.imageOpinion = imageOpinion;
    this.layoutComment = layoutComment;
    this.layoutProfile = layoutProfile;
    this.layoutTag = layoutTag;
    this.linearSubList = linearSubList;
    this.middleLayout = middleLayout;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.relativeMoreButtons = relativeMoreButtons;
    this.rootLinearLayout = rootLinearLayout;
    this.rvAutoComment = rvAutoComment;
    this.textCommentTag = textCommentTag;
    this.textName = textName;
    this.textReply = textReply;
    this.textSpeciality = textSpeciality;
    this.textTIme = textTIme;
    this.textUpvote = textUpvote;
    this.textViewComment = textViewComment;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable DCCommentAdapterPVM viewModel);

  @Nullable
  public DCCommentAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, LayoutInflater adds the view
   * to root, which must then be non-null.
   */
  @NonNull
  public static DcAdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from dc_adapter_feed_comment.
   */
  public static DcAdapterFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterFeedCommentBinding>inflateInternal(inflater, R.layout.dc_adapter_feed_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DcAdapterFeedCommentBinding>inflateInternal(inflater, R.layout.dc_adapter_feed_comment, null, false, component);
  }

  @Deprecated
  public static DcAdapterFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the component maps R.layout.dc_adapter_feed_comment to a subclass
    // of this class.
    return (DcAdapterFeedCommentBinding)bind(component, view, R.layout.dc_adapter_feed_comment);
  }
}
