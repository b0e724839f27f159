/*
 * Declares the binding for the dc_event_days_session_adp layout: twelve public view references
 * (images, layouts, text views and three buttons) plus two bindable variables, a DCValidation and
 * a DCEventDaysListAdpPVM. The constructor only stores the views it receives;
 * DcEventDaysSessionAdpBindingImpl picks them out of its mapped view array and passes them in.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and
 * both bind overloads obtain the binding for a view inflated from it. Both setters are abstract,
 * so the subclass decides which dirty bits each variable raises and when the views are redrawn.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcEventDaysSessionAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView attentionImage;

  @NonNull
  public final DCRelativeLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final Button certificateButton;

  @NonNull
  public final TextView cme;

  @NonNull
  public final LinearLayout cmeLayout;

  @NonNull
  public final DCLinearLayout middleLayout;

  @NonNull
  public final Button punchInBtn;

  @NonNull
  public final Button punchOutBtn;

  @NonNull
  public final DCUProfileImageView sessionImage;

  @NonNull
  public final TextView tagButton;

  @NonNull
  public final DCImageView time;

  /**
   * The subclass reads this validator only to decide whether attentionLayout and tagButton are
   * shown. When it is null, both views stay visible.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Besides feeding the texts and visibilities, this model receives the four clicks handled in the
   * subclass. Each click does nothing while it is null.
   */
  @Bindable
  protected DCEventDaysListAdpPVM mViewModel;

  /**
   * The parameter order is fixed, and the subclass passes views from mapped slots in exactly this
   * order. A change to this list has to be matched by the casts in
   * DcEventDaysSessionAdpBindingImpl.
   */
  public DcEventDaysSessionAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView attentionImage, DCRelativeLayout attentionLayout, TextView attentionText,
      Button certificateButton, TextView cme, LinearLayout cmeLayout, DCLinearLayout middleLayout,
      Button punchInBtn, Button punchOutBtn, DCUProfileImageView sessionImage, TextView tagButton,
      DCImageView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionImage = attentionImage;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.certificateButton = certificateButton;
    this.cme = cme;
    this.cmeLayout = cmeLayout;
    this.middleLayout = middleLayout;
    this.punchInBtn = punchInBtn;
    this.punchOutBtn = punchOutBtn;
    this.sessionImage = sessionImage;
    this.tagButton = tagButton;
    this.time = time;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCEventDaysListAdpPVM viewModel);

  @Nullable
  public DCEventDaysListAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventDaysSessionAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventDaysSessionAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcEventDaysSessionAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcEventDaysSessionAdpBinding>inflateInternal(inflater, R.layout.dc_event_days_session_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcEventDaysSessionAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no layout params taken from
    // a parent.
    return ViewDataBinding.<DcEventDaysSessionAdpBinding>inflateInternal(inflater, R.layout.dc_event_days_session_adp, null, false, component);
  }

  public static DcEventDaysSessionAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventDaysSessionAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from this layout resource and casts it to this type.
    return (DcEventDaysSessionAdpBinding)bind(component, view, R.layout.dc_event_days_session_adp);
  }
}
