/*
 * Base binding for a community's existing-members screen. It holds final references to seven views
 * and a bindable DCCommunityExistingUsersPVM. Its static inflate and bind overloads all lead to
 * the dc_community_existing_users_fragment layout. A subclass supplies setViewModel and the writes
 * to the views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcCommunityExistingUsersFragmentBinding extends ViewDataBinding {
  /**
   * In the subclass's slot mapping, clMainLayout is the root view, while stateLayout is a separate
   * view of the same type.
   */
  @NonNull
  public final DcStateManagerConstraintLayout clMainLayout;

  @NonNull
  public final FabButton layoutPost;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView tvExistingMember;

  @NonNull
  public final ImageView tvRemoveMemberMember;

  @Bindable
  protected DCCommunityExistingUsersPVM mViewModel;

  /**
   * The views arrive already located. The constructor only stores them, so each field stays fixed
   * for the life of the binding.
   */
  public DcCommunityExistingUsersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcStateManagerConstraintLayout clMainLayout, FabButton layoutPost,
      DCRecyclerView rvList, EditText searchEditText, DcStateManagerConstraintLayout stateLayout,
      TextView tvExistingMember, ImageView tvRemoveMemberMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.layoutPost = layoutPost;
    this.rvList = rvList;
    this.searchEditText = searchEditText;
    this.stateLayout = stateLayout;
    this.tvExistingMember = tvExistingMember;
    this.tvRemoveMemberMember = tvRemoveMemberMember;
  }

  /**
   * The subclass implements this and also flags a rebind, so the views pick up the new model.
   */
  public abstract void setViewModel(@Nullable DCCommunityExistingUsersPVM viewModel);

  @Nullable
  public DCCommunityExistingUsersPVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static DcCommunityExistingUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate overloads fill in the default binding component, so every inflate path
    // reaches the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityExistingUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcCommunityExistingUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<DcCommunityExistingUsersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_existing_users_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcCommunityExistingUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view stays detached.
    return ViewDataBinding.<DcCommunityExistingUsersFragmentBinding>inflateInternal(inflater, R.layout.dc_community_existing_users_fragment, null, false, component);
  }

  public static DcCommunityExistingUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityExistingUsersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from this layout.
    return (DcCommunityExistingUsersFragmentBinding)bind(component, view, R.layout.dc_community_existing_users_fragment);
  }
}
