/*
 * Declares the typed binding for the dc_event_media_listing_fragment layout. It holds the media
 * recycler view, the state layout and the included toolbar binding as final fields, plus two
 * bindable variables: a listing view model and a toolbar view model. Every static inflate and bind
 * method leads to ViewDataBinding, which builds the concrete subclass; that subclass fills in the
 * abstract setters.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventMediaListingPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcEventMediaListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView rvMedia;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @Bindable
  protected DCEventMediaListingPVM mViewModel;

  /**
   * The toolbar view model; its BR.pvm id is matched by setVariable in the subclass.
   */
  @Bindable
  protected DCToolBarPVM mPvm;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * _localFieldCount sizes the table of observed fields and goes straight to ViewDataBinding; the
   * three views come from the subclass's mapped array.
   */
  public DcEventMediaListingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView rvMedia, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedia = rvMedia;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  @Nullable
  public DCEventMediaListingPVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DCToolBarPVM getPvm() {
    return mPvm;
  }

  public abstract void setViewModel(@Nullable DCEventMediaListingPVM viewModel);

  public abstract void setPvm(@Nullable DCToolBarPVM pvm);

  @NonNull
  public static DcEventMediaListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one below fill in the default DataBindingComponent and call the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMediaListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies the
    // layout parameters.
    return ViewDataBinding.<DcEventMediaListingFragmentBinding>inflateInternal(inflater, R.layout.dc_event_media_listing_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMediaListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent, so the view is inflated on its own without parent layout
    // parameters.
    return ViewDataBinding.<DcEventMediaListingFragmentBinding>inflateInternal(inflater, R.layout.dc_event_media_listing_fragment, null, false, component);
  }

  public static DcEventMediaListingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMediaListingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // dc_event_media_listing_fragment.
    return (DcEventMediaListingFragmentBinding)bind(component, view, R.layout.dc_event_media_listing_fragment);
  }
}
