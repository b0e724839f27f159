/*
 * Typed access to the dc_posting_draft_adp layout's description text and media list, plus two
 * bindable variables: a draft view model and a locale. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_posting_draft_adp. A concrete subclass
 * implements the abstract setters and refreshes the texts, the media list's visibility and the
 * click listeners from the model. The getters return the stored fields as they are.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcPostingDraftAdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final DCRecyclerView mediaRecyclerView;

  /**
   * Written by the subclass's setViewModel. The getter returns it unchanged, null included.
   */
  @Bindable
  protected DCPostingDraftAdpPVM mViewModel;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * The views arrive already cast from the subclass's bindings array, from slots 1 and 2.
   */
  public DcPostingDraftAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, DCRecyclerView mediaRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DCPostingDraftAdpPVM viewModel);

  @Nullable
  public DCPostingDraftAdpPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DcPostingDraftAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostingDraftAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcPostingDraftAdpBinding>inflateInternal(inflater, R.layout.dc_posting_draft_adp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the deprecated overload below.
   */
  @NonNull
  public static DcPostingDraftAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostingDraftAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostingDraftAdpBinding>inflateInternal(inflater, R.layout.dc_posting_draft_adp, null, false, component);
  }

  /**
   * Wraps a view already inflated from dc_posting_draft_adp instead of inflating a new one.
   */
  public static DcPostingDraftAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostingDraftAdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPostingDraftAdpBinding)bind(component, view, R.layout.dc_posting_draft_adp);
  }
}
