/*
 * Declares the typed view handles and the view model slot for the dc_delete_reasons_fragment
 * layout, plus static factories that inflate that layout or bind an existing view of it. Every
 * factory ends in inflateInternal or bind with R.layout.dc_delete_reasons_fragment. The short
 * forms pass in DataBindingUtil's default component. setViewModel is abstract so that the subclass
 * can mark which views need a refresh when the model changes.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;

public abstract class DcDeleteReasonsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final DCLinearLayout linearLayout;

  @NonNull
  public final LinearLayout otherBoxLinearLayout;

  @NonNull
  public final EditText otherReason;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final DCRelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView toolBarTitle;

  @NonNull
  public final DCToolBarV7 toolBarV7;

  @NonNull
  public final DCSeparator viewSeparator;

  @Bindable
  protected DcDeleteReasonPVM mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given, so a
   * subclass must pass the views in this parameter order.
   */
  public DcDeleteReasonsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backAction, Button btnCancel, Button btnDeleteAccount,
      DCLinearLayout linearLayout, LinearLayout otherBoxLinearLayout, EditText otherReason,
      ProgressBar progressBar, RadioGroup radioGroup, DCRelativeLayout relativeLayout,
      ScrollView scrollView, TextView textCount,
      com.qualetro.atomdesign.component.TextView toolBarTitle, DCToolBarV7 toolBarV7,
      DCSeparator viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.linearLayout = linearLayout;
    this.otherBoxLinearLayout = otherBoxLinearLayout;
    this.otherReason = otherReason;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.textCount = textCount;
    this.toolBarTitle = toolBarTitle;
    this.toolBarV7 = toolBarV7;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable DcDeleteReasonPVM viewModel);

  @Nullable
  public DcDeleteReasonPVM getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static DcDeleteReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDeleteReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDeleteReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants meet here; the component may be null.
    return ViewDataBinding.<DcDeleteReasonsFragmentBinding>inflateInternal(inflater, R.layout.dc_delete_reasons_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDeleteReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<DcDeleteReasonsFragmentBinding>inflateInternal(inflater, R.layout.dc_delete_reasons_fragment, null, false, component);
  }

  /**
   * The view must already have been inflated from dc_delete_reasons_fragment.
   */
  public static DcDeleteReasonsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDeleteReasonsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (DcDeleteReasonsFragmentBinding)bind(component, view, R.layout.dc_delete_reasons_fragment);
  }
}
