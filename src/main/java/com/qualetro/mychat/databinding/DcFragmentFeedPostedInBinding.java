/*
 * Holds typed references to the posted-in layout's association and community sections and a slot
 * for a DCFeedPostMorePVM. Each section has a label, an info image, a list, a "more" text view and
 * two ConstraintLayout groups. The layout also contributes two guidelines, three separators, a
 * state manager layout and the included toolbar's binding. A concrete subclass passes all nineteen
 * references through the constructor in its fixed parameter order and implements setViewModel.
 * Static inflate and bind methods create the binding for R.layout.dc_fragment_feed_posted_in, and
 * the short overloads supply DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCFeedPostMorePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcFragmentFeedPostedInBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view the
   * group references in the layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group andMoreAssociation;

  @NonNull
  public final Group andMoreCommunity;

  @NonNull
  public final DCImageView associationInfo;

  @NonNull
  public final TextView associationLabel;

  @NonNull
  public final RecyclerView associationList;

  @NonNull
  public final TextView associationMore;

  @NonNull
  public final DCImageView communityInfo;

  @NonNull
  public final TextView communityLabel;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView communityMore;

  /**
   * Same Group behavior as the "and more" groups; hiding this group hides all of its referenced
   * views at once without changing each one.
   */
  @NonNull
  public final Group groupAssociation;

  @NonNull
  public final Group groupCommunity;

  /**
   * Guidelines draw nothing; views are constrained to them for positioning.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final DcStateManagerConstraintLayout layoutStateManager;

  @NonNull
  public final DCSeparator separatorAboveMore;

  @NonNull
  public final DCSeparator separatorAboveMore2;

  @NonNull
  public final DCSeparator separatorBottom;

  /**
   * The included toolbar layout's own binding, not a view, so its updates run through this
   * binding.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCFeedPostMorePVM mViewModel;

  /**
   * Arguments are assigned by position, and several share a type (four Groups, four TextViews,
   * three DCSeparators), so a subclass passing two of them in swapped order would still compile
   * but expose the wrong views.
   */
  public DcFragmentFeedPostedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group andMoreAssociation, Group andMoreCommunity,
      DCImageView associationInfo, TextView associationLabel, RecyclerView associationList,
      TextView associationMore, DCImageView communityInfo, TextView communityLabel,
      RecyclerView communityList, TextView communityMore, Group groupAssociation,
      Group groupCommunity, Guideline guideline1, Guideline guideline2,
      DcStateManagerConstraintLayout layoutStateManager, DCSeparator separatorAboveMore,
      DCSeparator separatorAboveMore2, DCSeparator separatorBottom, ToolbarGlobalBinding toolBar) {
    // _localFieldCount is the number of observable fields the subclass tracks, which sizes the
    // base class's listener bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.andMoreAssociation = andMoreAssociation;
    this.andMoreCommunity = andMoreCommunity;
    this.associationInfo = associationInfo;
    this.associationLabel = associationLabel;
    this.associationList = associationList;
    this.associationMore = associationMore;
    this.communityInfo = communityInfo;
    this.communityLabel = communityLabel;
    this.communityList = communityList;
    this.communityMore = communityMore;
    this.groupAssociation = groupAssociation;
    this.groupCommunity = groupCommunity;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layoutStateManager = layoutStateManager;
    this.separatorAboveMore = separatorAboveMore;
    this.separatorAboveMore2 = separatorAboveMore2;
    this.separatorBottom = separatorBottom;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCFeedPostMorePVM viewModel);

  @Nullable
  public DCFeedPostMorePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcFragmentFeedPostedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentFeedPostedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentFeedPostedInBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentFeedPostedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the library returns the binding class registered for
    // dc_fragment_feed_posted_in.
    return ViewDataBinding.<DcFragmentFeedPostedInBinding>inflateInternal(inflater, R.layout.dc_fragment_feed_posted_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentFeedPostedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<DcFragmentFeedPostedInBinding>inflateInternal(inflater, R.layout.dc_fragment_feed_posted_in, null, false, component);
  }

  @Deprecated
  public static DcFragmentFeedPostedInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dc_fragment_feed_posted_in, and the result is cast to
    // this type.
    return (DcFragmentFeedPostedInBinding)bind(component, view, R.layout.dc_fragment_feed_posted_in);
  }
}
