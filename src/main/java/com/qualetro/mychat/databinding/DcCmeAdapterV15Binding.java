/*
 * Declares a typed holder for the dc_cme_adapter_v1_5 layout: public final references to its
 * views, plus a bindable DCCmeDetailPVM that a concrete subclass assigns through the abstract
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The non-deprecated overloads fill in DataBindingUtil's
 * default component. The constructor takes the views already located and stores them for that
 * subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because setViewModel and the work of pushing view-model values into these views are
 * left to a subclass.
 */
public abstract class DcCmeAdapterV15Binding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bookmarkLayout;

  @NonNull
  public final Button btnAttemptNow;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnLeadership;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout cmeDetailLayout;

  @NonNull
  public final TextView cmeHotText;

  @NonNull
  public final TextView cmeTextCredit;

  @NonNull
  public final TextView cmeTextCreditPoints;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final DCSeparator headerSeparator;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final CircleImageView imgViewAccreditation;

  @NonNull
  public final RoundedImageView imgViewThumb;

  @NonNull
  public final DCRelativeLayout imgViewThumbOverlay;

  @NonNull
  public final TextView inProgress;

  @NonNull
  public final DCLinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final LinearLayout leaderboardLayout;

  @NonNull
  public final TextView leadershipTxt;

  @NonNull
  public final DCLinearLayout linearCenter;

  @NonNull
  public final LinearLayout llLeadership;

  @NonNull
  public final DCImageView moreBtn;

  @NonNull
  public final LinearLayout poweredByLayout;

  @NonNull
  public final DCRelativeLayout relativeCmeTag;

  @NonNull
  public final DCLinearLayout shareLayout;

  @NonNull
  public final TextView textAttemptCount;

  @NonNull
  public final TextView textAttemptsAndExpireDate;

  @NonNull
  public final TextView textCmeDetailTitle;

  @NonNull
  public final TextView textCmeTag;

  @NonNull
  public final TextView textPoweredByText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPublisher;

  @NonNull
  public final TextView textTags;

  @Bindable
  protected DCCmeDetailPVM mViewModel;

  /**
   * Many parameters share the TextView type and sit in alphabetical order, so swapping two of them
   * still compiles but puts text on the wrong view; the order must match the field list exactly.
   */
  public DcCmeAdapterV15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout bookmarkLayout, Button btnAttemptNow, TextView btnBookmark,
      TextView btnDownload, TextView btnLeadership, TextView btnShare,
      ConstraintLayout cmeDetailLayout, TextView cmeHotText, TextView cmeTextCredit,
      TextView cmeTextCreditPoints, ConstraintLayout downloadLayout,
      ConstraintLayout headerLayout, DCSeparator headerSeparator, DCImageView imageView,
      CircleImageView imgViewAccreditation, RoundedImageView imgViewThumb,
      DCRelativeLayout imgViewThumbOverlay, TextView inProgress, DCLinearLayout layoutBottom,
      ConstraintLayout layoutThumb, LinearLayout leaderboardLayout, TextView leadershipTxt,
      DCLinearLayout linearCenter, LinearLayout llLeadership, DCImageView moreBtn,
      LinearLayout poweredByLayout, DCRelativeLayout relativeCmeTag, DCLinearLayout shareLayout,
      TextView textAttemptCount, TextView textAttemptsAndExpireDate, TextView textCmeDetailTitle,
      TextView textCmeTag, TextView textPoweredByText, TextView textPrice, TextView textPublisher,
      TextView textTags) {
    // The base class keeps the component, the root view and the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given with no null check, so the @NonNull promise on these fields
    // depends on the caller passing a view for every parameter.
    this.bookmarkLayout = bookmarkLayout;
    this.btnAttemptNow = btnAttemptNow;
    this.btnBookmark = btnBookmark;
    this.btnDownload = btnDownload;
    this.btnLeadership = btnLeadership;
    this.btnShare = btnShare;
    this.cmeDetailLayout = cmeDetailLayout;
    this.cmeHotText = cmeHotText;
    this.cmeTextCredit = cmeTextCredit;
    this.cmeTextCreditPoints = cmeTextCreditPoints;
    this.downloadLayout = downloadLayout;
    this.headerLayout = headerLayout;
    this.headerSeparator = headerSeparator;
    this.imageView = imageView;
    this.imgViewAccreditation = imgViewAccreditation;
    this.imgViewThumb = imgViewThumb;
    this.imgViewThumbOverlay = imgViewThumbOverlay;
    this.inProgress = inProgress;
    this.layoutBottom = layoutBottom;
    this.layoutThumb = layoutThumb;
    this.leaderboardLayout = leaderboardLayout;
    this.leadershipTxt = leadershipTxt;
    this.linearCenter = linearCenter;
    this.llLeadership = llLeadership;
    this.moreBtn = moreBtn;
    this.poweredByLayout = poweredByLayout;
    this.relativeCmeTag = relativeCmeTag;
    this.shareLayout = shareLayout;
    this.textAttemptCount = textAttemptCount;
    this.textAttemptsAndExpireDate = textAttemptsAndExpireDate;
    this.textCmeDetailTitle = textCmeDetailTitle;
    this.textCmeTag = textCmeTag;
    this.textPoweredByText = textPoweredByText;
    this.textPrice = textPrice;
    this.textPublisher = textPublisher;
    this.textTags = textTags;
  }

  /**
   * getViewModel returns only what the implementation of this method writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

  @Nullable
  public DCCmeDetailPVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root still supplies layout params to the inflated view but the view
   * is not added to it.
   */
  @NonNull
  public static DcCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component explicitly, typed as Object; the annotation
   * allows null.
   */
  @Deprecated
  @NonNull
  public static DcCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcCmeAdapterV15Binding>inflateInternal(inflater, R.layout.dc_cme_adapter_v1_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the single-argument inflate above.
    return ViewDataBinding.<DcCmeAdapterV15Binding>inflateInternal(inflater, R.layout.dc_cme_adapter_v1_5, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DcCmeAdapterV15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCmeAdapterV15Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, which holds only if the view was inflated from
    // dc_cme_adapter_v1_5.
    return (DcCmeAdapterV15Binding)bind(component, view, R.layout.dc_cme_adapter_v1_5);
  }
}
