/*
 * Holds typed references to every view of the dc_clinical_resources_list_adp_top layout, plus the
 * two bindable variables that layout reads: a DCValidation and a DCClinicalResourcesListAdpPVM.
 * Callers get an instance from inflate, which builds the view tree from the layout resource, or
 * from bind, which wraps a root view that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The setters are
 * abstract, so a concrete subclass decides how a new variable reaches the views. The getters only
 * read the protected fields that subclass fills.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.utilres.DCValidation;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcClinicalResourcesListAdpTopBinding extends ViewDataBinding {
  /**
   * The misspelled name is kept as it stands, so code that reads this field has to use the same
   * spelling.
   */
  @NonNull
  public final TextView beThefirsttOne;

  @NonNull
  public final DCImageView bookmarkButton;

  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final TextView btnShowAllComment;

  @NonNull
  public final TextView channel;

  @NonNull
  public final DCImageView channelImg;

  @NonNull
  public final DCLinearLayout channelLayout;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final DCRoundedImageView dcMediaImage;

  @NonNull
  public final DCCircle dotView;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final LinearLayout ecHeader;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCImageView imageView1;

  @NonNull
  public final DCLinearLayout layoutComment;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCLinearLayout layoutParent;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final DCRelativeLayout likeLayout;

  @NonNull
  public final DCRelativeLayout likeViewsLayout;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView pharma;

  @NonNull
  public final DCImageView pharmaImg;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final CircleImageView publisherProfilePicture;

  /**
   * Only the view reference is exposed here. Nothing in this class attaches an adapter or layout
   * manager, so the list stays empty until a caller does.
   */
  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final TextView repostButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final DCRelativeLayout socialBar;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final DCSeparator topLine;

  @NonNull
  public final TextView views;

  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Read back through getViewModel. As with mDcValidation, only a subclass implementation of
   * setViewModel can fill it.
   */
  @Bindable
  protected DCClinicalResourcesListAdpPVM mViewModel;

  /**
   * Stores each view that the subclass has already located into a final field, so the references
   * can't change after construction. _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding, where the count sizes the table of observed fields.
   */
  public DcClinicalResourcesListAdpTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beThefirsttOne, DCImageView bookmarkButton,
      DCSeparator bottomSeparator, DCButton btnMaskAction, TextView btnShowAllComment,
      TextView channel, DCImageView channelImg, DCLinearLayout channelLayout,
      TextView commentButton, DCRoundedImageView dcMediaImage, DCCircle dotView,
      DCCircle dotViewLike, LinearLayout ecHeader, DCImageView ecImageIcon, LinearLayout header,
      DCImageView imageView, DCImageView imageView1, DCLinearLayout layoutComment,
      DCLinearLayout layoutMain, DCLinearLayout layoutMask, DCLinearLayout layoutParent,
      TextView likeButton, DCRelativeLayout likeLayout, DCRelativeLayout likeViewsLayout,
      TextView likes, ImageView moreButton, TextView pharma, DCImageView pharmaImg,
      TextView publisher, CircleImageView publisherProfilePicture, RecyclerView recyclerViewComments,
      TextView repostButton, TextView shareButton, DCRelativeLayout socialBar, TextView speciality,
      Button subscribeBtn, TextView textMaskMessage, TextView title, DCSeparator topLine,
      TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beThefirsttOne = beThefirsttOne;
    this.bookmarkButton = bookmarkButton;
    this.bottomSeparator = bottomSeparator;
    this.btnMaskAction = btnMaskAction;
    this.btnShowAllComment = btnShowAllComment;
    this.channel = channel;
    this.channelImg = channelImg;
    this.channelLayout = channelLayout;
    this.commentButton = commentButton;
    this.dcMediaImage = dcMediaImage;
    this.dotView = dotView;
    this.dotViewLike = dotViewLike;
    this.ecHeader = ecHeader;
    this.ecImageIcon = ecImageIcon;
    this.header = header;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layoutComment = layoutComment;
    this.layoutMain = layoutMain;
    this.layoutMask = layoutMask;
    this.layoutParent = layoutParent;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.likeViewsLayout = likeViewsLayout;
    this.likes = likes;
    this.moreButton = moreButton;
    this.pharma = pharma;
    this.pharmaImg = pharmaImg;
    this.publisher = publisher;
    this.publisherProfilePicture = publisherProfilePicture;
    this.recyclerViewComments = recyclerViewComments;
    this.repostButton = repostButton;
    this.shareButton = shareButton;
    this.socialBar = socialBar;
    this.speciality = speciality;
    this.subscribeBtn = subscribeBtn;
    this.textMaskMessage = textMaskMessage;
    this.title = title;
    this.topLine = topLine;
    this.views = views;
  }

  /**
   * Abstract, so whether assigning a value also refreshes the bound views depends entirely on the
   * subclass.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCClinicalResourcesListAdpPVM viewModel);

  @Nullable
  public DCClinicalResourcesListAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the process-wide default DataBindingComponent, which is null unless the app installed
   * one through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DcClinicalResourcesListAdpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcesListAdpTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesListAdpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // type argument assumes this layout id maps to this binding class.
    return ViewDataBinding.<DcClinicalResourcesListAdpTopBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_list_adp_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesListAdpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater does not resolve the layout's root
    // layout params against any parent.
    return ViewDataBinding.<DcClinicalResourcesListAdpTopBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_list_adp_top, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static DcClinicalResourcesListAdpTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcClinicalResourcesListAdpTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view. The cast holds only
    // if the view is the root of this same layout.
    return (DcClinicalResourcesListAdpTopBinding)bind(component, view, R.layout.dc_clinical_resources_list_adp_top);
  }
}
