/*
 * Declares the view fields and the inflate and bind entry points for the layout
 * R.layout.dc_community_review_members_fragment, leaving the copying of view-model values into
 * views to a concrete subclass. Callers get an instance from one of the inflate overloads or from
 * bind on an already inflated root. In either case the library builds the subclass and passes the
 * located views to the constructor. The DCCommunityReviewUsersPVM starts out null and is attached
 * only through the abstract setViewModel.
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
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCommunityReviewMembersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DcStateManagerConstraintLayout clMainLayout;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final DCSeparator separatorBottom;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView tvConfirmAddMember;

  @NonNull
  public final TextView tvCountSelectMember;

  /**
   * This is the current binding source; it stays null until setViewModel attaches one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected DCCommunityReviewUsersPVM mViewModel;

  /**
   * Each view reference is stored once and every field is final, so a binding keeps the same view
   * objects for its whole life.
   */
  public DcCommunityReviewMembersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, DcStateManagerConstraintLayout clMainLayout,
      DCRecyclerView rvList, DCSeparator separatorBottom,
      DcStateManagerConstraintLayout stateLayout, TextView tvConfirmAddMember,
      TextView tvCountSelectMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clMainLayout = clMainLayout;
    this.rvList = rvList;
    this.separatorBottom = separatorBottom;
    this.stateLayout = stateLayout;
    this.tvConfirmAddMember = tvConfirmAddMember;
    this.tvCountSelectMember = tvCountSelectMember;
  }

  @Nullable
  public DCCommunityReviewUsersPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCCommunityReviewUsersPVM viewModel);

  @NonNull
  public static DcCommunityReviewMembersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and attachToRoot false,
    // so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityReviewMembersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityReviewMembersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its id; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<DcCommunityReviewMembersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_review_members_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityReviewMembersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return ViewDataBinding.<DcCommunityReviewMembersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_review_members_fragment, null, false, component);
  }

  public static DcCommunityReviewMembersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityReviewMembersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (DcCommunityReviewMembersFragmentBinding)bind(component, view, R.layout.dc_community_review_members_fragment);
  }
}
