/*
 * Gives typed access to the views of the dc_clinical_resources_detail_adp layout and holds the two
 * values that layout binds to, a DCValidation and a DCClinicalResourcesDetailAdpPVM. Each static
 * inflate or bind overload ends in ViewDataBinding, which builds or attaches the view tree for
 * that one layout resource and returns an instance of this type. The constructor stores the view
 * references it is handed after the superclass is set up, and since they are final they stay fixed
 * for the life of the binding. The two bound values are written through abstract setters that a
 * concrete subclass implements and are read back through plain getters.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM;
import com.qualetro.utilres.DCValidation;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCWebView;

/**
 * Abstract because setDcValidation and setViewModel have no body here, so an instance is obtained
 * through the static inflate or bind methods rather than with new.
 */
public abstract class DcClinicalResourcesDetailAdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView beThefirsttOne;

  @NonNull
  public final DCRelativeLayout bottomLayoutDetail;

  @NonNull
  public final DCSeparator bottomLine;

  @NonNull
  public final DCButton btnViewMoreComment;

  @NonNull
  public final TextView channel;

  @NonNull
  public final DCImageView channelImg;

  @NonNull
  public final DCLinearLayout channelLayout;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final DCSeparator commentSeparator;

  @NonNull
  public final DCCircle dotView;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final DCLinearLayout layoutSuggestion;

  @NonNull
  public final DCSeparator likeBottom;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final DCRelativeLayout likeLayout;

  @NonNull
  public final DCLinearLayout likeViewLayout;

  @NonNull
  public final TextView likes;

  /**
   * Unlike the other fields this holds a nested binding object rather than a view, so the views of
   * that included layout are reached one step further, through that binding's own fields.
   */
  @NonNull
  public final DcNoInternetConnectionLayoutBinding noInternetLayout;

  @NonNull
  public final TextView pharma;

  @NonNull
  public final DCImageView pharmaImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final CircleImageView publisherProfilePicture;

  @NonNull
  public final DCSeparator readmoreSeparator;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final DCRecyclerView recyclerViewListFf;

  @NonNull
  public final DCRecyclerView recylerViewSuggestion;

  @NonNull
  public final TextView repostButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final DCSeparator suggestionSeprator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReadmore;

  @NonNull
  public final TextView views;

  @NonNull
  public final DCWebView webViewDC;

  /**
   * Protected and not final so that the subclass setter can store the value; it stays null until
   * setDcValidation is called and may be set back to null.
   */
  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCClinicalResourcesDetailAdpPVM mViewModel;

  public DcClinicalResourcesDetailAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beThefirsttOne, DCRelativeLayout bottomLayoutDetail,
      DCSeparator bottomLine, DCButton btnViewMoreComment, TextView channel,
      DCImageView channelImg, DCLinearLayout channelLayout, TextView commentButton,
      DCSeparator commentSeparator, DCCircle dotView, DCCircle dotViewLike,
      DCLinearLayout layoutSuggestion, DCSeparator likeBottom, TextView likeButton,
      DCRelativeLayout likeLayout, DCLinearLayout likeViewLayout, TextView likes,
      DcNoInternetConnectionLayoutBinding noInternetLayout, TextView pharma, DCImageView pharmaImg,
      ProgressBar progressBar, TextView publisher, CircleImageView publisherProfilePicture,
      DCSeparator readmoreSeparator, RecyclerView recyclerViewComments,
      DCRecyclerView recyclerViewListFf, DCRecyclerView recylerViewSuggestion, TextView repostButton,
      TextView shareButton, TextView speciality, Button subscribeBtn,
      DCSeparator suggestionSeprator, TextView title, TextView tvReadmore, TextView views,
      DCWebView webViewDC) {
    // The superclass is set up first with the binding component, the root view and the count of
    // locally observed fields, and the view assignments that follow are independent of each other.
    // Every view field is final, so adding or removing one means changing both this parameter list
    // and these assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.beThefirsttOne = beThefirsttOne;
    this.bottomLayoutDetail = bottomLayoutDetail;
    this.bottomLine = bottomLine;
    this.btnViewMoreComment = btnViewMoreComment;
    this.channel = channel;
    this.channelImg = channelImg;
    this.channelLayout = channelLayout;
    this.commentButton = commentButton;
    this.commentSeparator = commentSeparator;
    this.dotView = dotView;
    this.dotViewLike = dotViewLike;
    this.layoutSuggestion = layoutSuggestion;
    this.likeBottom = likeBottom;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.likeViewLayout = likeViewLayout;
    this.likes = likes;
    this.noInternetLayout = noInternetLayout;
    this.pharma = pharma;
    this.pharmaImg = pharmaImg;
    this.progressBar = progressBar;
    this.publisher = publisher;
    this.publisherProfilePicture = publisherProfilePicture;
    this.readmoreSeparator = readmoreSeparator;
    this.recyclerViewComments = recyclerViewComments;
    this.recyclerViewListFf = recyclerViewListFf;
    this.recylerViewSuggestion = recylerViewSuggestion;
    this.repostButton = repostButton;
    this.shareButton = shareButton;
    this.speciality = speciality;
    this.subscribeBtn = subscribeBtn;
    this.suggestionSeprator = suggestionSeprator;
    this.title = title;
    this.tvReadmore = tvReadmore;
    this.views = views;
    this.webViewDC = webViewDC;
  }

  /**
   * A concrete subclass stores the value in mDcValidation; the annotation allows null.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  /**
   * Returns whatever was last stored, or null if nothing has been set yet; the views are not
   * consulted.
   */
  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCClinicalResourcesDetailAdpPVM viewModel);

  @Nullable
  public DCClinicalResourcesDetailAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcClinicalResourcesDetailAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload, so
    // both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcesDetailAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the returned root view is detached and the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcClinicalResourcesDetailAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null the inflated tree is added to root; otherwise
    // root only supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_detail_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcClinicalResourcesDetailAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_detail_adp, null, false, component);
  }

  public static DcClinicalResourcesDetailAdpBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists, which is expected to have been inflated from
    // dc_clinical_resources_detail_adp; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcClinicalResourcesDetailAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so bind and inflate agree on which layout
    // they expect before the result is cast to this type.
    return (DcClinicalResourcesDetailAdpBinding)bind(component, view, R.layout.dc_clinical_resources_detail_adp);
  }
}
