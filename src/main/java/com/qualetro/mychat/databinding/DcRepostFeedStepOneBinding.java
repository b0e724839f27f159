/*
 * Declares the typed binding for the dc_repost_feed_step_one layout. It holds the four bound views
 * and the view-model and locale variables. Its static inflate and bind factories return the
 * concrete binding, and the implementing class supplies the setters.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCRepostFeedStepOnePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;

public abstract class DcRepostFeedStepOneBinding extends ViewDataBinding {

  @NonNull
  public final DCEditText content;

  @NonNull
  public final RecyclerView recyclerViewRepost;

  @NonNull
  public final TextView taggedUser;

  @NonNull
  public final View view4;

  /**
   * These are written by the implementing class's setters and read back through the getters.
   */
  @Bindable
  protected DCRepostFeedStepOnePVM mViewModel;

  @Bindable
  protected DCLocale mDcLocale;

  /**
   * The views arrive already cast, and the implementing class passes them in the order of this
   * parameter list.
   */
  public DcRepostFeedStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCEditText content, RecyclerView recyclerViewRepost, TextView taggedUser, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerViewRepost = recyclerViewRepost;
    this.taggedUser = taggedUser;
    this.view4 = view4;
  }

  /**
   * The implementation stores the value in mViewModel, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DCRepostFeedStepOnePVM viewModel);

  @Nullable
  public DCRepostFeedStepOnePVM getViewModel() {
    return mViewModel;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  @NonNull
  public static DcRepostFeedStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRepostFeedStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. If attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DcRepostFeedStepOneBinding>inflateInternal(inflater, R.layout.dc_repost_feed_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static DcRepostFeedStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRepostFeedStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<DcRepostFeedStepOneBinding>inflateInternal(inflater, R.layout.dc_repost_feed_step_one, null, false, component);
  }

  public static DcRepostFeedStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRepostFeedStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dc_repost_feed_step_one layout, because the result
    // is cast to this type.
    return (DcRepostFeedStepOneBinding)bind(component, view, R.layout.dc_repost_feed_step_one);
  }
}
