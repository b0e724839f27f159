/*
 * Gives typed access to the views of the tab item list fragment layout and holds the view-model
 * variable that a subclass binds into it. The fields are filled once through the constructor and
 * never reassigned. setViewModel is left abstract so that the concrete binding can store the
 * model, mark it dirty and schedule a rebind. getViewModel returns whatever was last stored, or
 * null before any set. The static inflate and bind overloads resolve the layout resource and fall
 * back to the library's default binding component when none is passed.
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
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcTabItemListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircleWithText filterCout;

  @NonNull
  public final DCImageView imgView;

  @NonNull
  public final ImageView ivTabEmpty;

  @NonNull
  public final DCRelativeLayout layoutFilter;

  @NonNull
  public final DcStateManagerConstraintLayout linearBelowState;

  @NonNull
  public final DCLinearLayout linearMainLayout;

  @NonNull
  public final DCRelativeLayout linearNoPost;

  @NonNull
  public final DcStateManagerConstraintLayout linearState;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DCRelativeLayout recylerViewParent;

  @NonNull
  public final DCRelativeLayout relativeLayout;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DCButton textFilterSpeciality;

  @NonNull
  public final DCRelativeLayout textFilterSpecialityLayout;

  @NonNull
  public final TextView tvTabEmpty;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCTabItemFragmentPVM mViewModel;

  /**
   * Each view argument lands in the public field of the same name; the subclass decides which
   * lookup slot supplies each one.
   */
  public DcTabItemListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCCircleWithText filterCout, DCImageView imgView, ImageView ivTabEmpty,
      DCRelativeLayout layoutFilter, DcStateManagerConstraintLayout linearBelowState,
      DCLinearLayout linearMainLayout, DCRelativeLayout linearNoPost,
      DcStateManagerConstraintLayout linearState, TextView msgTitle, DCRecyclerView recylerView,
      DCRelativeLayout recylerViewParent, DCRelativeLayout relativeLayout, DCSeparator separator,
      DCSwipeRefreshLayout swipeRefreshLayout, DCButton textFilterSpeciality,
      DCRelativeLayout textFilterSpecialityLayout, TextView tvTabEmpty, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCout = filterCout;
    this.imgView = imgView;
    this.ivTabEmpty = ivTabEmpty;
    this.layoutFilter = layoutFilter;
    this.linearBelowState = linearBelowState;
    this.linearMainLayout = linearMainLayout;
    this.linearNoPost = linearNoPost;
    this.linearState = linearState;
    this.msgTitle = msgTitle;
    this.recylerView = recylerView;
    this.recylerViewParent = recylerViewParent;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textFilterSpeciality = textFilterSpeciality;
    this.textFilterSpecialityLayout = textFilterSpecialityLayout;
    this.tvTabEmpty = tvTabEmpty;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete version stores the model and triggers a rebind; null is allowed, and the next
   * pass then hides the filter and top layouts and clears both filter texts.
   */
  public abstract void setViewModel(@Nullable DCTabItemFragmentPVM viewModel);

  @Nullable
  public DCTabItemFragmentPVM getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static DcTabItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcTabItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with root
    // null, no parent layout parameters are applied.
    return ViewDataBinding.<DcTabItemListFragmentBinding>inflateInternal(inflater, R.layout.dc_tab_item_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcTabItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcTabItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DcTabItemListFragmentBinding>inflateInternal(inflater, R.layout.dc_tab_item_list_fragment, null, false, component);
  }

  public static DcTabItemListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcTabItemListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout from an already inflated view and narrows it to this
    // type.
    return (DcTabItemListFragmentBinding)bind(component, view, R.layout.dc_tab_item_list_fragment);
  }
}
