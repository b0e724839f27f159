/*
 * Holds typed references for the feed detail layout and a slot for the feed detail view model. The
 * references are the comment box, the state manager layout, the recycler view and the included
 * toolbar's binding. A concrete subclass fills them through the constructor and implements
 * setViewModel. The static methods create an instance by inflating
 * R.layout.dc_fragment_feed_detail or by binding an existing view from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCFeedDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcFragmentFeedDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DcCommentBox dcComment;

  @NonNull
  public final DcStateManagerConstraintLayout layoutStateManager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar layout's own binding, which this binding drives rather than a plain view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCFeedDetailPVM mViewModel;

  /**
   * The view arguments are assigned by position, so the subclass must pass them in exactly this
   * order.
   */
  public DcFragmentFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCommentBox dcComment, DcStateManagerConstraintLayout layoutStateManager,
      RecyclerView recyclerView, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcComment = dcComment;
    this.layoutStateManager = layoutStateManager;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCFeedDetailPVM viewModel);

  @Nullable
  public DCFeedDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcFragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the library returns the binding class it has registered for
    // dc_fragment_feed_detail.
    return ViewDataBinding.<DcFragmentFeedDetailBinding>inflateInternal(inflater, R.layout.dc_fragment_feed_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentFeedDetailBinding>inflateInternal(inflater, R.layout.dc_fragment_feed_detail, null, false, component);
  }

  @Deprecated
  public static DcFragmentFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dc_fragment_feed_detail and casts the result to this type.
    return (DcFragmentFeedDetailBinding)bind(component, view, R.layout.dc_fragment_feed_detail);
  }
}
