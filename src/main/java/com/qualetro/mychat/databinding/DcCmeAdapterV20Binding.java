/*
 * Gives typed access to the views of the dc_cme_adapter_v2_0 layout, plus a bindable
 * DCCmeDetailPVM view model. Every static inflate and bind overload funnels into a ViewDataBinding
 * entry point with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their four- or two-argument siblings. The constructor
 * receives each view once and stores it in a final field. A concrete subclass implements
 * setViewModel and stores the model in the shared mViewModel field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract, so instances come only from subclasses that implement setViewModel. Callers normally
 * obtain them through the static inflate and bind methods rather than constructing them directly.
 * Each public field points at one view of the inflated hierarchy.
 */
public abstract class DcCmeAdapterV20Binding extends ViewDataBinding {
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
  public final DCButton btnMaskAction;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final View dummyViewLeaderboard;

  @NonNull
  public final View dummyViewModule;

  @NonNull
  public final ConstraintLayout firstHalfCmeAdapter;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final DCSeparator headerSeparatorCmeAdapter;

  @NonNull
  public final DCImageView ivHeadingCmeAdapter;

  @NonNull
  public final DCImageView ivMoreCmeAdapter;

  @NonNull
  public final DCImageView ivShareCmeAdapter;

  @NonNull
  public final RoundedImageView ivThumbnailCmeAdapter;

  @NonNull
  public final DCRelativeLayout ivThumbnailOverlay;

  @NonNull
  public final CircleImageView ivViewAccreditationCmeAdapter;

  @NonNull
  public final DCLinearLayout layoutBottom;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCLinearLayout linearCenter;

  @NonNull
  public final LinearLayout llLeaderBoardCmeAdapter;

  @NonNull
  public final LinearLayout llVerticleModule;

  @NonNull
  public final ImageView rankingBgCmeAdapter;

  @NonNull
  public final DCLinearLayout shareLayout;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView tvAccreditationByCmeAdapter;

  @NonNull
  public final TextView tvAttemptCountCmeAdapter;

  @NonNull
  public final TextView tvAttemptsExpiryCmeAdapter;

  @NonNull
  public final TextView tvCreditCmeAdapter;

  @NonNull
  public final TextView tvCreditTextCmeAdapter;

  @NonNull
  public final TextView tvHeadingCmeAdapter;

  @NonNull
  public final TextView tvHotCmeAdapter;

  @NonNull
  public final TextView tvInProgressCmeAdapter;

  @NonNull
  public final TextView tvLeadershipText;

  @NonNull
  public final TextView tvModuleCount;

  @NonNull
  public final TextView tvPoweredByCmeAdapter;

  @NonNull
  public final TextView tvPriceCmeAdapter;

  @NonNull
  public final TextView tvPublisherCmeAdapter;

  @NonNull
  public final TextView tvTagsCmeAdapter;

  @NonNull
  public final TextView tvTitleCmeAdapter;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until that setter runs,
   * and getViewModel reads it unchanged.
   */
  @Bindable
  protected DCCmeDetailPVM mViewModel;

  /**
   * The view parameters arrive in a fixed positional order and each one is copied into the field
   * of the same name. Because most of them share a type, such as TextView or DCLinearLayout,
   * swapping two arguments of equal type would still compile but wire the wrong view to a field.
   */
  public DcCmeAdapterV20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout bookmarkLayout, Button btnAttemptNow, TextView btnBookmark,
      TextView btnDownload, TextView btnLeadership, DCButton btnMaskAction, TextView btnShare,
      View dummyViewLeaderboard, View dummyViewModule, ConstraintLayout firstHalfCmeAdapter,
      Guideline guidelineVertical, DCSeparator headerSeparatorCmeAdapter,
      DCImageView ivHeadingCmeAdapter, DCImageView ivMoreCmeAdapter, DCImageView ivShareCmeAdapter,
      RoundedImageView ivThumbnailCmeAdapter, DCRelativeLayout ivThumbnailOverlay,
      CircleImageView ivViewAccreditationCmeAdapter, DCLinearLayout layoutBottom,
      DCLinearLayout layoutMask, DCLinearLayout linearCenter, LinearLayout llLeaderBoardCmeAdapter,
      LinearLayout llVerticleModule, ImageView rankingBgCmeAdapter, DCLinearLayout shareLayout,
      TextView textMaskMessage, TextView tvAccreditationByCmeAdapter,
      TextView tvAttemptCountCmeAdapter, TextView tvAttemptsExpiryCmeAdapter,
      TextView tvCreditCmeAdapter, TextView tvCreditTextCmeAdapter, TextView tvHeadingCmeAdapter,
      TextView tvHotCmeAdapter, TextView tvInProgressCmeAdapter, TextView tvLeadershipText,
      TextView tvModuleCount, TextView tvPoweredByCmeAdapter, TextView tvPriceCmeAdapter,
      TextView tvPublisherCmeAdapter, TextView tvTagsCmeAdapter, TextView tvTitleCmeAdapter) {
    // Java requires the superclass call first. It hands the binding component, root view and local
    // field count to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only time each view reference is set. A
    // view that should be null must already arrive null here, because it cannot be changed later.
    this.bookmarkLayout = bookmarkLayout;
    this.btnAttemptNow = btnAttemptNow;
    this.btnBookmark = btnBookmark;
    this.btnDownload = btnDownload;
    this.btnLeadership = btnLeadership;
    this.btnMaskAction = btnMaskAction;
    this.btnShare = btnShare;
    this.dummyViewLeaderboard = dummyViewLeaderboard;
    this.dummyViewModule = dummyViewModule;
    this.firstHalfCmeAdapter = firstHalfCmeAdapter;
    this.guidelineVertical = guidelineVertical;
    this.headerSeparatorCmeAdapter = headerSeparatorCmeAdapter;
    this.ivHeadingCmeAdapter = ivHeadingCmeAdapter;
    this.ivMoreCmeAdapter = ivMoreCmeAdapter;
    this.ivShareCmeAdapter = ivShareCmeAdapter;
    this.ivThumbnailCmeAdapter = ivThumbnailCmeAdapter;
    this.ivThumbnailOverlay = ivThumbnailOverlay;
    this.ivViewAccreditationCmeAdapter = ivViewAccreditationCmeAdapter;
    this.layoutBottom = layoutBottom;
    this.layoutMask = layoutMask;
    this.linearCenter = linearCenter;
    this.llLeaderBoardCmeAdapter = llLeaderBoardCmeAdapter;
    this.llVerticleModule = llVerticleModule;
    this.rankingBgCmeAdapter = rankingBgCmeAdapter;
    this.shareLayout = shareLayout;
    this.textMaskMessage = textMaskMessage;
    this.tvAccreditationByCmeAdapter = tvAccreditationByCmeAdapter;
    this.tvAttemptCountCmeAdapter = tvAttemptCountCmeAdapter;
    this.tvAttemptsExpiryCmeAdapter = tvAttemptsExpiryCmeAdapter;
    this.tvCreditCmeAdapter = tvCreditCmeAdapter;
    this.tvCreditTextCmeAdapter = tvCreditTextCmeAdapter;
    this.tvHeadingCmeAdapter = tvHeadingCmeAdapter;
    this.tvHotCmeAdapter = tvHotCmeAdapter;
    this.tvInProgressCmeAdapter = tvInProgressCmeAdapter;
    this.tvLeadershipText = tvLeadershipText;
    this.tvModuleCount = tvModuleCount;
    this.tvPoweredByCmeAdapter = tvPoweredByCmeAdapter;
    this.tvPriceCmeAdapter = tvPriceCmeAdapter;
    this.tvPublisherCmeAdapter = tvPublisherCmeAdapter;
    this.tvTagsCmeAdapter = tvTagsCmeAdapter;
    this.tvTitleCmeAdapter = tvTitleCmeAdapter;
  }

  @Nullable
  public DCCmeDetailPVM getViewModel() {
    // Returns whatever setViewModel last stored, so callers must handle null before any model is
    // set.
    return mViewModel;
  }

  /**
   * Declared without a body; the subclass supplies the storing and any refresh of bound views.
   */
  public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

  @NonNull
  public static DcCmeAdapterV20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload with the
    // same parent and attach flag. For example, inflate(inflater, parent, false) ends in
    // inflateInternal(inflater, R.layout.dc_cme_adapter_v2_0, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static DcCmeAdapterV20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The parent may be null. The attachToRoot flag decides whether the new view is added to the
    // parent; when it is false, the view still receives the parent's layout params.
    return ViewDataBinding.<DcCmeAdapterV20Binding>inflateInternal(inflater, R.layout.dc_cme_adapter_v2_0, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static DcCmeAdapterV20Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component. That overload fixes the
    // parent to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static DcCmeAdapterV20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and false, the layout is inflated detached. Layout params that would come
    // from a parent are not applied, so the caller must add the root view to a container itself.
    return ViewDataBinding.<DcCmeAdapterV20Binding>inflateInternal(inflater, R.layout.dc_cme_adapter_v2_0, null, false, dataBindingComponent);
  }

  public static DcCmeAdapterV20Binding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component. The view should come from the
    // dc_cme_adapter_v2_0 layout, since the next overload passes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static DcCmeAdapterV20Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class before it is
    // returned. The layout id tells the base class which layout the view belongs to.
    return (DcCmeAdapterV20Binding)bind(dataBindingComponent, view, R.layout.dc_cme_adapter_v2_0);
  }
}
