/*
 * Declares the typed handle for the dc_posting_feed_step1_ask_question layout. It exposes an
 * add-more button, a text field, a poll recycler view and a tagged-user text view, plus bindable
 * DCPostingFeedStep1AskQuestionPVM and DCLocale variables. inflate builds the view tree and bind
 * wraps an existing one. The concrete subclass implements setViewModel and setDcLocale, which feed
 * the layout's expressions.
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
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcPostingFeedStep1AskQuestionBinding extends ViewDataBinding {
  /**
   * The button and the text field are driven by the layout's expressions. pollRecyclerView and
   * taggedUser are only located by id and are left for callers to fill.
   */
  @NonNull
  public final Button addMore;

  @NonNull
  public final DCEditText dcEditText;

  @NonNull
  public final DCRecyclerView pollRecyclerView;

  @NonNull
  public final TextView taggedUser;

  /**
   * Write this only through setViewModel, which also sets the dirty bit; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected DCPostingFeedStep1AskQuestionPVM mViewModel;

  /**
   * Supplies the button label and the text field hint; a null value sets both to null text.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * The subclass passes the four views in this parameter order from its bindings array.
   */
  public DcPostingFeedStep1AskQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMore, DCEditText dcEditText,
      DCRecyclerView pollRecyclerView, TextView taggedUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.dcEditText = dcEditText;
    this.pollRecyclerView = pollRecyclerView;
    this.taggedUser = taggedUser;
  }

  public abstract void setViewModel(@Nullable DCPostingFeedStep1AskQuestionPVM viewModel);

  @Nullable
  public DCPostingFeedStep1AskQuestionPVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  /**
   * parent gives the root its layout parameters; the root is added as a child only when
   * attachToParent is true.
   */
  @NonNull
  public static DcPostingFeedStep1AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPostingFeedStep1AskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static DcPostingFeedStep1AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcPostingFeedStep1AskQuestionBinding>inflateInternal(inflater, R.layout.dc_posting_feed_step1_ask_question, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcPostingFeedStep1AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostingFeedStep1AskQuestionBinding>inflateInternal(inflater, R.layout.dc_posting_feed_step1_ask_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DcPostingFeedStep1AskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostingFeedStep1AskQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcPostingFeedStep1AskQuestionBinding)bind(component, view, R.layout.dc_posting_feed_step1_ask_question);
  }
}
