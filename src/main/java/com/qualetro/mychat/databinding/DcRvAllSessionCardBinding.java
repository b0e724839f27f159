/*
 * Declares the typed binding for the dc_rv_all_session_card layout. It keeps public final
 * references to its 18 views, including five DCButtons, and holds one DCEventAllSessionAdpPVM
 * variable. Static inflate and bind factories create or attach the concrete binding, and the
 * implementing class supplies setViewModel. No view logic is held here, so callers set visibility,
 * text and clicks on these views through the fields or the view model.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionAdpPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcRvAllSessionCardBinding extends ViewDataBinding {

  @NonNull
  public final DCButton btnJoinWebinar;

  @NonNull
  public final DCButton btnReattempt;

  @NonNull
  public final DCButton btnStart;

  @NonNull
  public final DCButton btnViewCertificate;

  @NonNull
  public final DCButton btnViewDetail;

  /**
   * certificateGenerated and reqMinTime use the imported android.widget.TextView. The
   * design-system TextView has the same simple name, so those fields are written with their full
   * class name.
   */
  @NonNull
  public final TextView certificateGenerated;

  @NonNull
  public final LinearLayout credits;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView eventTime;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView eventTitle;

  @NonNull
  public final DCLinearLayout layoutEventTag;

  @NonNull
  public final DCLinearLayout llmappedProduct;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView mEarnedCredits;

  @NonNull
  public final TextView reqMinTime;

  @NonNull
  public final DCLinearLayout sessionCardview;

  @NonNull
  public final DCImageView tagImage;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tagText;

  @NonNull
  public final DCLinearLayout timing;

  /**
   * This is the card's only bindable variable. The implementing class sets it through
   * setViewModel.
   */
  @Bindable
  protected DCEventAllSessionAdpPVM mViewModel;

  /**
   * The views follow the alphabetical order of the fields. An implementing class must pass its
   * cast slots in exactly this order, or views end up in the wrong fields.
   */
  public DcRvAllSessionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnJoinWebinar, DCButton btnReattempt, DCButton btnStart, DCButton btnViewCertificate,
      DCButton btnViewDetail, TextView certificateGenerated, LinearLayout credits,
      com.qualetro.atomdesign.component.TextView eventTime,
      com.qualetro.atomdesign.component.TextView eventTitle, DCLinearLayout layoutEventTag,
      DCLinearLayout llmappedProduct, RoundedImageView logo,
      com.qualetro.atomdesign.component.TextView mEarnedCredits,
      TextView reqMinTime, DCLinearLayout sessionCardview, DCImageView tagImage,
      com.qualetro.atomdesign.component.TextView tagText,
      DCLinearLayout timing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinWebinar = btnJoinWebinar;
    this.btnReattempt = btnReattempt;
    this.btnStart = btnStart;
    this.btnViewCertificate = btnViewCertificate;
    this.btnViewDetail = btnViewDetail;
    this.certificateGenerated = certificateGenerated;
    this.credits = credits;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.layoutEventTag = layoutEventTag;
    this.llmappedProduct = llmappedProduct;
    this.logo = logo;
    this.mEarnedCredits = mEarnedCredits;
    this.reqMinTime = reqMinTime;
    this.sessionCardview = sessionCardview;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.timing = timing;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind. This class only
   * declares the method.
   */
  public abstract void setViewModel(@Nullable DCEventAllSessionAdpPVM viewModel);

  @Nullable
  public DCEventAllSessionAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcRvAllSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvAllSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dc_rv_all_session_card. If attachToRoot is false, the parent is used only for
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<DcRvAllSessionCardBinding>inflateInternal(inflater, R.layout.dc_rv_all_session_card, root, attachToRoot, component);
  }

  @NonNull
  public static DcRvAllSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvAllSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<DcRvAllSessionCardBinding>inflateInternal(inflater, R.layout.dc_rv_all_session_card, null, false, component);
  }

  public static DcRvAllSessionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRvAllSessionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (DcRvAllSessionCardBinding)bind(component, view, R.layout.dc_rv_all_session_card);
  }
}
