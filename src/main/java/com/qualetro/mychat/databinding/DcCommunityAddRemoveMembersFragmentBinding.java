/*
 * Holds typed references to the thirteen id-bearing views of the
 * dc_community_add_remove_members_fragment layout, plus a bindable slot for a
 * DCCommunityAddRemoveUsersPVM. Three of those views share the DcStateManagerConstraintLayout
 * type, and btnReview is a platform Button while btnCancel and tvRemoveMember use the project
 * TextView. Subclasses must implement setViewModel, which stores into mViewModel; getViewModel
 * reads the same field back. The static factories either inflate the layout or wrap a view already
 * inflated from it. The shorter overloads fill in the default component from DataBindingUtil and
 * delegate to the deprecated ones, which call ViewDataBinding with the layout resource id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityAddRemoveUsersPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCommunityAddRemoveMembersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as the platform Button, unlike the project TextView used for btnCancel, so the
   * concrete subclass must cast its mapped view to this type.
   */
  @NonNull
  public final Button btnReview;

  @NonNull
  public final DcStateManagerConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final DCImageView deleteButton;

  @NonNull
  public final DCRelativeLayout rlOuterLayout;

  @NonNull
  public final DcStateManagerConstraintLayout rlSearchview;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final DCEditText searchEditText;

  @NonNull
  public final DCImageView searchImg;

  @NonNull
  public final DCSeparator separatorBottom;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView tvRemoveMember;

  @Bindable
  protected DCCommunityAddRemoveUsersPVM mViewModel;

  /**
   * All thirteen views are stored as given, in the order the subclass passes them; because three
   * parameters share the DcStateManagerConstraintLayout type, swapping two of them would compile
   * but bind the wrong views.
   */
  public DcCommunityAddRemoveMembersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, Button btnReview,
      DcStateManagerConstraintLayout clMainLayout, ConstraintLayout communityLayout,
      DCImageView deleteButton, DCRelativeLayout rlOuterLayout,
      DcStateManagerConstraintLayout rlSearchview, DCRecyclerView rvList, DCEditText searchEditText,
      DCImageView searchImg, DCSeparator separatorBottom,
      DcStateManagerConstraintLayout stateLayout, TextView tvRemoveMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReview = btnReview;
    this.clMainLayout = clMainLayout;
    this.communityLayout = communityLayout;
    this.deleteButton = deleteButton;
    this.rlOuterLayout = rlOuterLayout;
    this.rlSearchview = rlSearchview;
    this.rvList = rvList;
    this.searchEditText = searchEditText;
    this.searchImg = searchImg;
    this.separatorBottom = separatorBottom;
    this.stateLayout = stateLayout;
    this.tvRemoveMember = tvRemoveMember;
  }

  /**
   * Each concrete subclass decides how a new model reaches the views; the value may be null.
   */
  public abstract void setViewModel(@Nullable DCCommunityAddRemoveUsersPVM viewModel);

  @Nullable
  public DCCommunityAddRemoveUsersPVM getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static DcCommunityAddRemoveMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the result is the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityAddRemoveMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityAddRemoveMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the fragment's tree is added to root, which must then be non-null;
    // with false, root only supplies layout parameters, the usual choice when a fragment returns
    // its view.
    return ViewDataBinding.<DcCommunityAddRemoveMembersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_add_remove_members_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityAddRemoveMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<DcCommunityAddRemoveMembersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_add_remove_members_fragment, null, false, component);
  }

  public static DcCommunityAddRemoveMembersFragmentBinding bind(@NonNull View view) {
    // Use this when the view already exists; it wraps those views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityAddRemoveMembersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for dc_community_add_remove_members_fragment yields this binding
    // type.
    return (DcCommunityAddRemoveMembersFragmentBinding)bind(component, view, R.layout.dc_community_add_remove_members_fragment);
  }
}
