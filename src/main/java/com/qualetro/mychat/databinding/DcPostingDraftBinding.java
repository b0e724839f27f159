/*
 * Declares the typed handle for the dc_posting_draft layout. It exposes the draftRecylerView view
 * and two bindable variables, a DCPostingDraftPVM and a DCLocale. Callers get an instance from
 * inflate, which builds a new view tree from the layout resource, or from bind, which wraps a view
 * tree that already exists. Both paths hand the layout id to the data binding library, and a
 * concrete subclass implements the abstract setters.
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
import com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcPostingDraftBinding extends ViewDataBinding {
  /**
   * The constructor sets this once from the view the subclass found in the layout, so it is
   * non-null on every instance.
   */
  @NonNull
  public final DCRecyclerView draftRecylerView;

  /**
   * Only the subclass setter writes this field; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected DCPostingDraftPVM mViewModel;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Subclasses pass in the views they already located; _localFieldCount is the number of
   * observable objects the subclass listens to.
   */
  public DcPostingDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView draftRecylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftRecylerView = draftRecylerView;
  }

  public abstract void setViewModel(@Nullable DCPostingDraftPVM viewModel);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  @Nullable
  public DCPostingDraftPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  /**
   * Uses the default binding component. As with LayoutInflater, parent supplies layout parameters,
   * and the root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static DcPostingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DcPostingDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcPostingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcPostingDraftBinding>inflateInternal(inflater, R.layout.dc_posting_draft, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcPostingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostingDraftBinding>inflateInternal(inflater, R.layout.dc_posting_draft, null, false, component);
  }

  /**
   * Use this for a view already inflated from dc_posting_draft instead of inflating a new one.
   */
  public static DcPostingDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostingDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPostingDraftBinding)bind(component, view, R.layout.dc_posting_draft);
  }
}
