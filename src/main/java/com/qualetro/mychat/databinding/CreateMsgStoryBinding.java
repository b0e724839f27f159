/*
 * Declares the data-binding view holder for the create_msg_story layout, with final fields for ten
 * views and one bindable DCLocale variable. Instances come from ViewDataBinding.bind or
 * inflateInternal with that layout ID, and the result is cast to this type. The non-deprecated
 * overloads fill in DataBindingUtil's default component. The setter for the locale is abstract, so
 * a concrete subclass carries its behaviour.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;

public abstract class CreateMsgStoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final DCButton doneBtn;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final LinearLayout editTextBoxLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textMaxCount;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Unlike the view-binding classes, this constructor does no null checks. It forwards the
   * component, root and local field count to ViewDataBinding and stores the views as given.
   */
  public CreateMsgStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, DCButton doneBtn, EditText edMessage, LinearLayout editTextBoxLayout,
      TextView heading, ImageView ivCancel, ImageView ivDelete, ConstraintLayout mainLayout,
      TextView textMaxCount, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.doneBtn = doneBtn;
    this.edMessage = edMessage;
    this.editTextBoxLayout = editTextBoxLayout;
    this.heading = heading;
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.mainLayout = mainLayout;
    this.textMaxCount = textMaxCount;
    this.tvDelete = tvDelete;
  }

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  public static CreateMsgStoryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as the other non-deprecated entry points.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateMsgStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateMsgStoryBinding)ViewDataBinding.bind(component, view, R.layout.create_msg_story);
  }

  @NonNull
  public static CreateMsgStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateMsgStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateMsgStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed to create_msg_story; only the parent, the attach flag and the
    // component vary between overloads.
    return (CreateMsgStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_msg_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateMsgStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CreateMsgStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_msg_story, null, false, component);
  }
}
