/*
 * Declares the typed view references and the view-model slot for the detail list layout, plus
 * static factories that inflate that layout or bind an existing view of it. The abstract class
 * only holds fields, and a concrete subclass supplies setViewModel and the binding logic. The
 * factories go through the data binding library, which creates the binding class registered for
 * R.layout.dc_fragment_detail_list. Each short factory supplies DataBindingUtil's default
 * component and delegates to a deprecated overload that takes the component explicitly.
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

import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDetailListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcFragmentDetailListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DcCommentBox dcComment;

  @NonNull
  public final DcStateManagerConstraintLayout layoutStateManager;

  @NonNull
  public final DCRecyclerView recyclerView;

  /**
   * A binding for an included layout rather than a view, so its updates have to be driven through
   * this binding.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCDetailListPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * detail list implementation passes 1, for the toolbar.
   */
  public DcFragmentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCommentBox dcComment, DcStateManagerConstraintLayout layoutStateManager,
      DCRecyclerView recyclerView, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcComment = dcComment;
    this.layoutStateManager = layoutStateManager;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCDetailListPVM viewModel);

  @Nullable
  public DCDetailListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns whichever binding class the library has
    // registered for dc_fragment_detail_list.
    return ViewDataBinding.<DcFragmentDetailListBinding>inflateInternal(inflater, R.layout.dc_fragment_detail_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentDetailListBinding>inflateInternal(inflater, R.layout.dc_fragment_detail_list, null, false, component);
  }

  @Deprecated
  public static DcFragmentDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dc_fragment_detail_list, and the result is cast to
    // this type.
    return (DcFragmentDetailListBinding)bind(component, view, R.layout.dc_fragment_detail_list);
  }
}
