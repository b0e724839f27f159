/*
 * Gives typed access to the views of the dc_epharmalisting_fragment layout and to the
 * DCEPharmaListingFragmentPVM that the layout displays. Callers get an instance through one of the
 * static inflate or bind methods, which hand the layout resource to the data binding library. The
 * library builds the concrete subclass, and that subclass passes each looked-up view into the
 * constructor here. The view fields are final and set once, while the view model lives in one
 * protected field that the subclass's setViewModel writes and getViewModel reads back.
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
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcEpharmalistingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCAppBarLayout appBarLayout;

  @NonNull
  public final DCImageView bannerImage;

  @NonNull
  public final DCCoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final TextView pharmaChannels;

  @NonNull
  public final TextView pharmaFollowers;

  @NonNull
  public final TextView pharmatitle;

  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The included toolbar arrives as its own binding object rather than a plain view, so its views
   * are reached through this binding's fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final Button viewDetailButton;

  @Bindable
  protected DCEPharmaListingFragmentPVM mViewModel;

  /**
   * Parameter order must match the subclass's super call, which passes views taken from the
   * bindings array by slot index.
   */
  public DcEpharmalistingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCAppBarLayout appBarLayout, DCImageView bannerImage, DCCoordinatorLayout coordinatorLayout,
      TextView headerText, CircleImageView logoImage, TextView pharmaChannels,
      TextView pharmaFollowers, TextView pharmatitle, DCRecyclerView recylerView,
      DcStateManagerConstraintLayout stateLayout, DCSwipeRefreshLayout swipeRefreshLayout,
      ToolbarGlobalBinding toolBar, Button viewDetailButton) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.coordinatorLayout = coordinatorLayout;
    this.headerText = headerText;
    this.logoImage = logoImage;
    this.pharmaChannels = pharmaChannels;
    this.pharmaFollowers = pharmaFollowers;
    this.pharmatitle = pharmatitle;
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.viewDetailButton = viewDetailButton;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty flags and schedule a rebind while it
   * stores the value.
   */
  public abstract void setViewModel(@Nullable DCEPharmaListingFragmentPVM viewModel);

  @Nullable
  public DCEPharmaListingFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEpharmalistingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEpharmalistingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<DcEpharmalistingFragmentBinding>inflateInternal(inflater, R.layout.dc_epharmalisting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcEpharmalistingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEpharmalistingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<DcEpharmalistingFragmentBinding>inflateInternal(inflater, R.layout.dc_epharmalisting_fragment, null, false, component);
  }

  public static DcEpharmalistingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEpharmalistingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dc_epharmalisting_fragment layout.
    return (DcEpharmalistingFragmentBinding)bind(component, view, R.layout.dc_epharmalisting_fragment);
  }
}
