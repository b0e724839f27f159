/*
 * Gives typed access to the views of the dc_clinical_resources_detail_frag layout and holds one
 * bound value, a DCClinicalResourcesDetailPVM. The static inflate and bind overloads all reach
 * ViewDataBinding with that single layout resource, and the constructor stores each view reference
 * it receives once the superclass is set up. The view model is written through an abstract setter
 * that a concrete subclass implements and read back through getViewModel.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because setViewModel has no body here; instances come from the static inflate or bind
 * methods rather than from new.
 */
public abstract class DcClinicalResourcesDetailFragBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final DCImageView bookmarkButton;

  @NonNull
  public final DCLinearLayout bottomLayoutDetail;

  @NonNull
  public final DCSeparator bottomLine;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final DcStateManagerConstraintLayout ctClinicalResourcesDetail;

  @NonNull
  public final DcCommentBox dcComment;

  @NonNull
  public final ImageView ecImageIcon;

  @NonNull
  public final DCImageView genericRightIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView likeButton2;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCImageView playButtonJournal;

  @NonNull
  public final DCFrameLayout playerInitiatorHolder;

  @NonNull
  public final DCRecyclerView recyclerView;

  /**
   * shareButton is a DCButton while shareButton2 below is an atomdesign TextView, so code written
   * against one does not apply to the other without change.
   */
  @NonNull
  public final DCButton shareButton;

  @NonNull
  public final TextView shareButton2;

  @NonNull
  public final DCImageView shareButtonJournal;

  @NonNull
  public final DCLinearLayout toolbarArticleLayout;

  @NonNull
  public final LinearLayout toolbarIcons;

  @NonNull
  public final DCSeparator viewSeparator;

  /**
   * Protected and not final so that the subclass setter can store it; null until setViewModel is
   * first called.
   */
  @Bindable
  protected DCClinicalResourcesDetailPVM mViewModel;

  public DcClinicalResourcesDetailFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView backAction, DCImageView bookmarkButton,
      DCLinearLayout bottomLayoutDetail, DCSeparator bottomLine, TextView commentButton,
      LinearLayout commentLayout, DcStateManagerConstraintLayout ctClinicalResourcesDetail,
      DcCommentBox dcComment, ImageView ecImageIcon, DCImageView genericRightIcon,
      LinearLayout header, TextView headingText, TextView likeButton, TextView likeButton2,
      TextView mainToolbarTitle, DCNestedScrollView nestedScrollView, DCImageView playButtonJournal,
      DCFrameLayout playerInitiatorHolder, DCRecyclerView recyclerView, DCButton shareButton,
      TextView shareButton2, DCImageView shareButtonJournal, DCLinearLayout toolbarArticleLayout,
      LinearLayout toolbarIcons, DCSeparator viewSeparator) {
    // The superclass is set up first with the binding component, root view and count of locally
    // observed fields. Each view field is final, so this parameter list and the assignments below
    // must change together whenever a view reference is added or removed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.bookmarkButton = bookmarkButton;
    this.bottomLayoutDetail = bottomLayoutDetail;
    this.bottomLine = bottomLine;
    this.commentButton = commentButton;
    this.commentLayout = commentLayout;
    this.ctClinicalResourcesDetail = ctClinicalResourcesDetail;
    this.dcComment = dcComment;
    this.ecImageIcon = ecImageIcon;
    this.genericRightIcon = genericRightIcon;
    this.header = header;
    this.headingText = headingText;
    this.likeButton = likeButton;
    this.likeButton2 = likeButton2;
    this.mainToolbarTitle = mainToolbarTitle;
    this.nestedScrollView = nestedScrollView;
    this.playButtonJournal = playButtonJournal;
    this.playerInitiatorHolder = playerInitiatorHolder;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.shareButton2 = shareButton2;
    this.shareButtonJournal = shareButtonJournal;
    this.toolbarArticleLayout = toolbarArticleLayout;
    this.toolbarIcons = toolbarIcons;
    this.viewSeparator = viewSeparator;
  }

  /**
   * A concrete subclass stores the value in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable DCClinicalResourcesDetailPVM viewModel);

  /**
   * Returns the stored view model as is, or null before any has been set.
   */
  @Nullable
  public DCClinicalResourcesDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcClinicalResourcesDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate overload uses the same layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcesDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument overload, leaving the
    // returned root detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcClinicalResourcesDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null the tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_detail_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcClinicalResourcesDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_detail_frag, null, false, component);
  }

  public static DcClinicalResourcesDetailFragBinding bind(@NonNull View view) {
    // For a view tree already inflated from dc_clinical_resources_detail_frag, with the default
    // component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcClinicalResourcesDetailFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so bind and inflate expect the same layout
    // before the result is cast to this type.
    return (DcClinicalResourcesDetailFragBinding)bind(component, view, R.layout.dc_clinical_resources_detail_frag);
  }
}
