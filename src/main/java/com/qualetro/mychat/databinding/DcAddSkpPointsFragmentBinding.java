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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Data binding for the dc_add_skp_points_fragment layout.
 */
public abstract class DcAddSkpPointsFragmentBinding extends ViewDataBinding {
  /**
   * The implementation passes in every view from a fixed slot of its mapped view array. All of
   * them are final.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DCEditText edtTextEndDate;

  @NonNull
  public final DCEditText edtTextPoint;

  @NonNull
  public final DCEditText edtTextSource;

  @NonNull
  public final DCEditText edtTextStartDate;

  @NonNull
  public final DCEditText edtTextTitle;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCSeparator separator;

  /**
   * The included toolbar has its own binding. The implementation forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * The implementation stores the model here in setViewModel but never registers it for
   * observation. Its changes appear only after setViewModel or invalidateAll runs again.
   */
  @Bindable
  protected DCAddSkpPointPVM mViewModel;

  /**
   * Creates the binding.
   * @param _bindingComponent binding component
   * @param _root root view
   * @param _localFieldCount local field count
   * @param btnAction button
   * @param btnNext button
   * @param edtTextEndDate edit text
   * @param edtTextPoint edit text
   * @param edtTextSource edit text
   * @param edtTextStartDate edit text
   * @param edtTextTitle edit text
   * @param layoutState state management layout
   * @param recyclerView recycler view
   * @param separator separator
   * @param toolBar tool bar
   */
  public DcAddSkpPointsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, Button btnNext, DCEditText edtTextEndDate,
      DCEditText edtTextPoint, DCEditText edtTextSource, DCEditText edtTextStartDate,
      DCEditText edtTextTitle, DcStateManagerConstraintLayout layoutState,
      DCRecyclerView recyclerView, DCSeparator separator, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnNext = btnNext;
    this.edtTextEndDate = edtTextEndDate;
    this.edtTextPoint = edtTextPoint;
    this.edtTextSource = edtTextSource;
    this.edtTextStartDate = edtTextStartDate;
    this.edtTextTitle = edtTextTitle;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.toolBar = toolBar;
  }

  /**
   * The shown implementation marks the texts dirty and schedules a rebind. A null model clears
   * every text and hint, and click and text callbacks do nothing while it stays null.
   */
  public abstract void setViewModel(@Nullable DCAddSkpPointPVM viewModel);

  @Nullable
  public DCAddSkpPointPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Returns view data binding.
   */
  @NonNull
  public static DcAddSkpPointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding.
   */
  @Deprecated
  @NonNull
  public static DcAddSkpPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout params on the root tag are not resolved against
    // any parent.
    return (DcAddSkpPointsFragmentBinding)inflateInternal(inflater, R.layout.dc_add_skp_points_fragment, null, false, component);
  }

  /**
   * Returns view data binding inflated into the given parent.
   */
  @NonNull
  public static DcAddSkpPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding inflated into the given parent.
   */
  @Deprecated
  @NonNull
  public static DcAddSkpPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fragments normally pass their container with attachToRoot false and let the fragment manager
    // add the view.
    return (DcAddSkpPointsFragmentBinding)inflateInternal(inflater, R.layout.dc_add_skp_points_fragment, root, attachToRoot, component);
  }

  /**
   * Returns view data binding by view.
   */
  public static DcAddSkpPointsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding by view and binding component.
   */
  @Deprecated
  public static DcAddSkpPointsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dc_add_skp_points_fragment layout, and the result is cast to
    // this type.
    return (DcAddSkpPointsFragmentBinding)bind(component, view, R.layout.dc_add_skp_points_fragment);
  }
}
