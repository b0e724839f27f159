package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

/**
 * The type Dc connection pending with suggestion binding.
 */
public abstract class DcConnectionPendingWithSuggestionBinding extends ViewDataBinding {
  /**
   * The Btn add more user.
   */
  @NonNull
  public final FabButton btnAddMoreUser;
  /**
   * The Connection text.
   */
  @NonNull
  public final TextView connectionText;
  /**
   * The Dc swipe refresh layout.
   */
  @NonNull
  public final DCSwipeRefreshLayout dcSwipeRefreshLayout;
  /**
   * The Recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The Scroll button.
   */
  @NonNull
  public final DCButton scrollButton;
  /**
   * The Suggsetion progress.
   */
  @NonNull
  public final DcStateManagerConstraintLayout suggsetionProgress;
  /**
   * The Suggsetion progress layout.
   */
  @NonNull
  public final DCLinearLayout suggsetionProgressLayout;
  /**
   * The M dc local.
   */
  @Bindable
  protected DCLocale mDcLocal;
  /**
   * The M view model.
   */
  @Bindable
  protected DCConnectionMainPVM mViewModel;

  /**
   * Instantiates a new Dc connection pending with suggestion binding.
   *
   * @param _bindingComponent        the bindingComponent
   * @param _root                    the root
   * @param _localFieldCount         the localFieldCount
   * @param btnAddMoreUser           the btnAddMoreUser
   * @param connectionText           the connectionText
   * @param dcSwipeRefreshLayout     the dcSwipeRefreshLayout
   * @param recyclerView             the recyclerView
   * @param scrollButton             the scrollButton
   * @param suggsetionProgress       the suggsetionProgress
   * @param suggsetionProgressLayout the suggsetionProgressLayout
   */
  public DcConnectionPendingWithSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FabButton btnAddMoreUser, TextView connectionText,
      DCSwipeRefreshLayout dcSwipeRefreshLayout, RecyclerView recyclerView, DCButton scrollButton,
      DcStateManagerConstraintLayout suggsetionProgress,
      DCLinearLayout suggsetionProgressLayout) {
    // The superclass keeps the binding component, the root view and the observed-field count,
    // which the subclass chooses.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and assigned only here, so references to them stay valid for the
    // binding's lifetime.
    this.btnAddMoreUser = btnAddMoreUser;
    this.connectionText = connectionText;
    this.dcSwipeRefreshLayout = dcSwipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.scrollButton = scrollButton;
    this.suggsetionProgress = suggsetionProgress;
    this.suggsetionProgressLayout = suggsetionProgressLayout;
  }

  /**
   * Bind dc connection pending with suggestion binding.
   *
   * @param view the view
   * @return the dc connection pending with suggestion binding
   */
  public static DcConnectionPendingWithSuggestionBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection pending with suggestion binding.
   *
   * @param inflater        the inflater
   * @param root            the root
   * @param attachToRoot    the attachToRoot
   * @return the dc connection pending with suggestion binding
   */
  @NonNull
  public static DcConnectionPendingWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection pending with suggestion binding.
   *
   * @param inflater        the inflater
   * @return the dc connection pending with suggestion binding
   */
  @NonNull
  public static DcConnectionPendingWithSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dc connection pending with suggestion binding.
   *
   * @param view             the view
   * @param bindingComponent the bindingComponent
   * @return the dc connection pending with suggestion binding
   */
  @Deprecated
  public static DcConnectionPendingWithSuggestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties this binding to dc_connection_pending_with_suggestion. The view must be
    // the root of that layout for the cast to hold.
    return (DcConnectionPendingWithSuggestionBinding)bind(bindingComponent, view, R.layout.dc_connection_pending_with_suggestion);
  }

  /**
   * Inflate dc connection pending with suggestion binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param bindingComponent the bindingComponent
   * @return the dc connection pending with suggestion binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionPendingWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast matches because the same layout id is inflated.
    return (DcConnectionPendingWithSuggestionBinding)inflateInternal(inflater, R.layout.dc_connection_pending_with_suggestion, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate dc connection pending with suggestion binding.
   *
   * @param inflater         the inflater
   * @param bindingComponent the bindingComponent
   * @return the dc connection pending with suggestion binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionPendingWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return (DcConnectionPendingWithSuggestionBinding)inflateInternal(inflater, R.layout.dc_connection_pending_with_suggestion, null, false, bindingComponent);
  }

  /**
   * Gets dc local.
   *
   * @return the dc local
   */
  @Nullable
  public DCLocale getDcLocal() {
    // Returns null until setDcLocal has stored a value.
    return mDcLocal;
  }

  /**
   * Sets dc local.
   *
   * @param dcLocal the dcLocal
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public DCConnectionMainPVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable DCConnectionMainPVM viewModel);
}
