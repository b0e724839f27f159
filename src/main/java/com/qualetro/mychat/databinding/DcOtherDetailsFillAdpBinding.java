/*
 * Abstract binding for dc_other_details_fill_adp. It exposes checkBox, deleteCard, headertext and
 * savedText as public final fields, plus one bindable view model whose setter the concrete
 * subclass supplies. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.dc_other_details_fill_adp, and the bind overloads into ViewDataBinding.bind with the
 * same id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM;

import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcOtherDetailsFillAdpBinding extends ViewDataBinding {
  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView savedText;

  /**
   * Protected so the subclass setter can store it. getViewModel returns it as stored, which is
   * null until a view model is set.
   */
  @Bindable
  protected DCOtherDetailsFillAdpPVM mViewModel;

  /**
   * The subclass passes the views in the order checkBox, deleteCard, headertext, savedText.
   * _localFieldCount sizes the base class's observable slots.
   */
  public DcOtherDetailsFillAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCheckBox checkBox, ImageView deleteCard, TextView headertext, TextView savedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.deleteCard = deleteCard;
    this.headertext = headertext;
    this.savedText = savedText;
  }

  @Nullable
  public DCOtherDetailsFillAdpPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCOtherDetailsFillAdpPVM viewModel);

  @NonNull
  public static DcOtherDetailsFillAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, or none when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcOtherDetailsFillAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsFillAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcOtherDetailsFillAdpBinding>inflateInternal(inflater, R.layout.dc_other_details_fill_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsFillAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcOtherDetailsFillAdpBinding>inflateInternal(inflater, R.layout.dc_other_details_fill_adp, null, false, component);
  }

  public static DcOtherDetailsFillAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcOtherDetailsFillAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.dc_other_details_fill_adp and casts it to
    // this type.
    return (DcOtherDetailsFillAdpBinding)bind(component, view, R.layout.dc_other_details_fill_adp);
  }
}
