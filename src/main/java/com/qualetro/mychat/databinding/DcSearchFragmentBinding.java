/*
 * Declares the typed binding for the dc_search_fragment layout: final references to fourteen views
 * and two bindable variables, a locale and a view model. The views include three recycler views, a
 * nested scroll view, a state-manager layout and the binding of an included toolbar layout. A
 * concrete subclass implements both setters and the binding logic. Each static factory ends in
 * inflateInternal or bind with R.layout.dc_search_fragment, taking
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final DCLinearLayout filterParentLayout;

  @NonNull
  public final DCRecyclerView filterRecyclerView;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCLinearLayout noSearchResultLayout;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCRecyclerView recylerViewVertical;

  @NonNull
  public final DCRecyclerView rvSuggestionVertical;

  @NonNull
  public final DCLinearLayout seeResultLayout;

  @NonNull
  public final TextView seeResultTitle;

  @NonNull
  public final TextView seeResults;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCSeparator suggestionSeparator;

  /**
   * Binding of the included toolbar layout, not a plain view; reach its views through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * The bindable variables stay null until the subclass setters store them; the getters below
   * return them as stored.
   */
  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCSearchFragmentPVM mViewModel;

  /**
   * The subclass passes the views in this parameter order, already cast from its mapped bindings
   * array. Swapping two arguments of the same type, such as two DCRecyclerView slots, would
   * compile but wire the wrong view.
   */
  public DcSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, DCLinearLayout filterParentLayout, DCRecyclerView filterRecyclerView,
      DCNestedScrollView nestedScrollView, DCLinearLayout noSearchResultLayout,
      DCRelativeLayout parentLayout, DCRecyclerView recylerViewVertical,
      DCRecyclerView rvSuggestionVertical, DCLinearLayout seeResultLayout, TextView seeResultTitle,
      TextView seeResults, DcStateManagerConstraintLayout stateLayout,
      DCSeparator suggestionSeparator, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.filterParentLayout = filterParentLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noSearchResultLayout = noSearchResultLayout;
    this.parentLayout = parentLayout;
    this.recylerViewVertical = recylerViewVertical;
    this.rvSuggestionVertical = rvSuggestionVertical;
    this.seeResultLayout = seeResultLayout;
    this.seeResultTitle = seeResultTitle;
    this.seeResults = seeResults;
    this.stateLayout = stateLayout;
    this.suggestionSeparator = suggestionSeparator;
    this.toolBar = toolBar;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCSearchFragmentPVM viewModel);

  @Nullable
  public DCSearchFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only add the default component and delegate to the deprecated overloads
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating it again.
   */
  public static DcSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<DcSearchFragmentBinding>inflateInternal(inflater, R.layout.dc_search_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to apply to until the caller
    // adds the view somewhere.
    return ViewDataBinding.<DcSearchFragmentBinding>inflateInternal(inflater, R.layout.dc_search_fragment, null, false, component);
  }

  @Deprecated
  public static DcSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchFragmentBinding)bind(component, view, R.layout.dc_search_fragment);
  }
}
