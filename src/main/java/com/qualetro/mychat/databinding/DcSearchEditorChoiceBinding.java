/*
 * Declares the typed binding for the dc_search_editor_choice layout. It holds final references to
 * the six views the layout exposes and two bindable variables, while a concrete subclass supplies
 * the setters and the actual view updates. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.dc_search_editor_choice. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then set the
 * variables, after which the subclass schedules rebinding.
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
import com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchEditorChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by the subclass setter and read back by getDcAppConstant; it stays null until a
   * value is set.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCEditorChoiceAdapterPVM mViewModel;

  /**
   * Called by the concrete subclass with views already taken from its mapped bindings array;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public DcSearchEditorChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, DCImageView ecImageIcon, TextView headingText,
      DCSeparator sepratorNormal, DCSeparator sepratorTiny, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.ecImageIcon = ecImageIcon;
    this.headingText = headingText;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.titleText = titleText;
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setViewModel(@Nullable DCEditorChoiceAdapterPVM viewModel);

  @Nullable
  public DCEditorChoiceAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchEditorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchEditorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcSearchEditorChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchEditorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchEditorChoiceBinding>inflateInternal(inflater, R.layout.dc_search_editor_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchEditorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DcSearchEditorChoiceBinding>inflateInternal(inflater, R.layout.dc_search_editor_choice, null, false, component);
  }

  @Deprecated
  public static DcSearchEditorChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchEditorChoiceBinding)bind(component, view, R.layout.dc_search_editor_choice);
  }
}
