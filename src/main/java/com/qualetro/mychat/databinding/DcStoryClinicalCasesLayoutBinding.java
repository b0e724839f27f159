/*
 * Holds typed references to the views of the dc_story_clinical_cases_layout layout, plus two
 * bindable variables: a DCValidation and a DCClinicalResourcesListAdpPVM. Callers get an instance
 * through inflate, which inflates that layout resource and binds it, or through bind, which
 * attaches to a view tree already inflated from it. Every overload ends in ViewDataBinding with
 * the same layout id. The class is abstract: the variable setters are left to a concrete subclass,
 * and the getters read back the protected fields.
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

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding, and the annotation declares none of them null.
 */
public abstract class DcStoryClinicalCasesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView beThefirsttOne;

  @NonNull
  public final DCImageView bookmarkButton;

  @NonNull
  public final DCButton btnLike;

  @NonNull
  public final DCButton btnLike2;

  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final TextView channel;

  @NonNull
  public final DCImageView channelImg;

  @NonNull
  public final DCLinearLayout channelLayout;

  @NonNull
  public final DCImageView dcMediaImage;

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
  public final DCImageView imageLike;

  @NonNull
  public final DCImageView imageLike2;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCImageView imageView1;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCLinearLayout layoutParent;

  @NonNull
  public final DCRelativeLayout likeLayout;

  @NonNull
  public final TextView likes;

  @NonNull
  public final DCImageView moreButton;

  @NonNull
  public final TextView pharma;

  @NonNull
  public final DCImageView pharmaImg;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final CircleImageView publisherProfilePicture;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final DCButton subscribeBtn;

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
   * Read back by getViewModel. It is null until a subclass setter assigns it.
   */
  @Bindable
  protected DCClinicalResourcesListAdpPVM mViewModel;

  /**
   * The views arrive in alphabetical field order after the three framework values. Many arguments
   * share a type, such as the DCImageView and TextView ones, so a subclass that passes them out of
   * order would still compile but would wire the wrong views.
   */
  public DcStoryClinicalCasesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beThefirsttOne, DCImageView bookmarkButton, DCButton btnLike,
      DCButton btnLike2, DCButton btnMaskAction, TextView channel, DCImageView channelImg,
      DCLinearLayout channelLayout, DCImageView dcMediaImage, DCCircle dotView,
      DCCircle dotViewLike, LinearLayout ecHeader, DCImageView ecImageIcon, LinearLayout header,
      DCImageView imageLike, DCImageView imageLike2, DCImageView imageView, DCImageView imageView1,
      DCLinearLayout layoutMain, DCLinearLayout layoutMask, DCLinearLayout layoutParent,
      DCRelativeLayout likeLayout, TextView likes, DCImageView moreButton, TextView pharma,
      DCImageView pharmaImg, TextView publisher, CircleImageView publisherProfilePicture,
      TextView speciality, DCButton subscribeBtn, TextView textMaskMessage, TextView title,
      DCSeparator topLine, TextView views) {
    // _localFieldCount sizes the base class table of observed fields. The view references are
    // stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.beThefirsttOne = beThefirsttOne;
    this.bookmarkButton = bookmarkButton;
    this.btnLike = btnLike;
    this.btnLike2 = btnLike2;
    this.btnMaskAction = btnMaskAction;
    this.channel = channel;
    this.channelImg = channelImg;
    this.channelLayout = channelLayout;
    this.dcMediaImage = dcMediaImage;
    this.dotView = dotView;
    this.dotViewLike = dotViewLike;
    this.ecHeader = ecHeader;
    this.ecImageIcon = ecImageIcon;
    this.header = header;
    this.imageLike = imageLike;
    this.imageLike2 = imageLike2;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layoutMain = layoutMain;
    this.layoutMask = layoutMask;
    this.layoutParent = layoutParent;
    this.likeLayout = likeLayout;
    this.likes = likes;
    this.moreButton = moreButton;
    this.pharma = pharma;
    this.pharmaImg = pharmaImg;
    this.publisher = publisher;
    this.publisherProfilePicture = publisherProfilePicture;
    this.speciality = speciality;
    this.subscribeBtn = subscribeBtn;
    this.textMaskMessage = textMaskMessage;
    this.title = title;
    this.topLine = topLine;
    this.views = views;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  /**
   * Returns whatever is currently in mDcValidation, which is null before a setter has assigned it.
   */
  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * Implemented by the concrete subclass. Null is accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable DCClinicalResourcesListAdpPVM viewModel);

  @Nullable
  public DCClinicalResourcesListAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Takes DataBindingUtil's default component, which may be null if none was registered, and
   * delegates to the four-argument overload. With attachToRoot true, the new root is added to
   * root.
   */
  @NonNull
  public static DcStoryClinicalCasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes through the two-argument overload, which inflates with a null parent and attachToRoot
   * false. As a result, the root's layout_ attributes are not turned into LayoutParams until the
   * view is added to a parent.
   */
  @NonNull
  public static DcStoryClinicalCasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument path ends here. inflateInternal inflates
   * R.layout.dc_story_clinical_cases_layout through DataBindingUtil and returns the binding typed
   * by the explicit generic argument.
   */
  @Deprecated
  @NonNull
  public static DcStoryClinicalCasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcStoryClinicalCasesLayoutBinding>inflateInternal(inflater, R.layout.dc_story_clinical_cases_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcStoryClinicalCasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcStoryClinicalCasesLayoutBinding>inflateInternal(inflater, R.layout.dc_story_clinical_cases_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static DcStoryClinicalCasesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcStoryClinicalCasesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, so the cast holds only when
    // view is the root of a dc_story_clinical_cases_layout inflation.
    return (DcStoryClinicalCasesLayoutBinding)bind(component, view, R.layout.dc_story_clinical_cases_layout);
  }
}
