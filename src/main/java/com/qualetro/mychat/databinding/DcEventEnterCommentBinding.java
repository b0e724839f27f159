/*
 * Declares the typed view handles and the view-model slot for the dc_event_enter_comment layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every inflate or bind overload routes to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the data binding library picks the concrete subclass that fills the fields and
 * writes model values into the views. After that, callers hand a DCEventEnterCommentAdapterPVM to
 * setViewModel.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcEventEnterCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewMoreComment;

  @NonNull
  public final DcCommentBox dcComment;

  @NonNull
  public final DCLinearLayout layoutEnterComment;

  @NonNull
  public final DCRelativeLayout layoutNoData;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected DCEventEnterCommentAdapterPVM mViewModel;

  /**
   * Receives views already located in the inflated tree by the subclass. _localFieldCount sizes
   * the base class's table of observed objects, so it must cover every observable the subclass
   * registers.
   */
  public DcEventEnterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewMoreComment, DcCommentBox dcComment, DCLinearLayout layoutEnterComment,
      DCRelativeLayout layoutNoData, DCRecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMoreComment = btnViewMoreComment;
    this.dcComment = dcComment;
    this.layoutEnterComment = layoutEnterComment;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the model, marks the bindings dirty and schedules a rebind. Passing null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable DCEventEnterCommentAdapterPVM viewModel);

  @Nullable
  public DCEventEnterCommentAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the root
   * ViewGroup only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static DcEventEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DcEventEnterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcEventEnterCommentBinding>inflateInternal(inflater, R.layout.dc_event_enter_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventEnterCommentBinding>inflateInternal(inflater, R.layout.dc_event_enter_comment, null, false, component);
  }

  /**
   * The view must come from the dc_event_enter_comment layout. A view from another layout does not
   * map to this class.
   */
  public static DcEventEnterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventEnterCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEventEnterCommentBinding)bind(component, view, R.layout.dc_event_enter_comment);
  }
}
