/*
 * Declares the data-binding contract for a layout with five DCLinearLayout views and two bindable
 * variables, a DCPostingFeedStep1PVM and a DCLocale. The variable setters are abstract and
 * supplied by a concrete binding class, while the getters just return the stored fields. Each
 * static inflate or bind overload without a component argument uses DataBindingUtil's default
 * component and delegates to the deprecated overloads. Those overloads pass this layout's resource
 * id to ViewDataBinding, which builds the matching concrete binding.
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
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * Obtained through the static factories, which return the concrete subclass for this layout.
 */
public abstract class PostingChoiceBottomBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout askQuestionLayout;

  @NonNull
  public final DCLinearLayout documentLayout;

  @NonNull
  public final DCLinearLayout galleryLayout;

  @NonNull
  public final DCLinearLayout recordLayout;

  @NonNull
  public final DCLinearLayout tagPeopleLayout;

  /**
   * Holds whatever setViewModel last stored, or null if no value has been set.
   */
  @Bindable
  protected DCPostingFeedStep1PVM mViewModel;

  /**
   * Holds whatever setDcLocale last stored, or null if no value has been set.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * The five views are handed in by the concrete binding after it has located them in the inflated
   * layout. _localFieldCount sizes the base class's tracking of observable fields.
   */
  public PostingChoiceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout askQuestionLayout, DCLinearLayout documentLayout,
      DCLinearLayout galleryLayout, DCLinearLayout recordLayout, DCLinearLayout tagPeopleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionLayout = askQuestionLayout;
    this.documentLayout = documentLayout;
    this.galleryLayout = galleryLayout;
    this.recordLayout = recordLayout;
    this.tagPeopleLayout = tagPeopleLayout;
  }

  public abstract void setViewModel(@Nullable DCPostingFeedStep1PVM viewModel);

  @Nullable
  public DCPostingFeedStep1PVM getViewModel() {
    // Returns the stored reference only; reading it schedules no rebind.
    return mViewModel;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    // Returns the stored locale only, with no side effects.
    return mDcLocale;
  }

  @NonNull
  public static PostingChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostingChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostingChoiceBottomBinding bind(@NonNull View view) {
    // Binds an already inflated view. The concrete class is chosen from the layout id inside the
    // component-taking overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostingChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance data binding associates
    // with it.
    return ViewDataBinding.<PostingChoiceBottomBinding>inflateInternal(inflater, R.layout.posting_choice_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostingChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PostingChoiceBottomBinding>inflateInternal(inflater, R.layout.posting_choice_bottom, null, false, component);
  }

  @Deprecated
  public static PostingChoiceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this class.
    return (PostingChoiceBottomBinding)bind(component, view, R.layout.posting_choice_bottom);
  }
}
