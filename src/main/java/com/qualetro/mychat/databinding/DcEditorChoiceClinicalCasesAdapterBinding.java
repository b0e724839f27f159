/*
 * Declares the view references and the inflate and bind entry points for the clinical-cases item
 * layout, with a DcEditorialChoiceCasesAdapterPVM as its bindable variable. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dc_editor_choice_clinical_cases_adapter.
 * bind instead wraps a view already inflated from that layout. Either way, a concrete subclass
 * receives the views through the constructor and implements setViewModel, and callers read the
 * public view fields directly.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract because applying the view model to the views is left to a subclass; this class only
 * holds references and entry points.
 */
public abstract class DcEditorChoiceClinicalCasesAdapterBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected DcEditorialChoiceCasesAdapterPVM mViewModel;

  /**
   * The field shares its name with its type. Where a value is expected, this name means the field
   * rather than the type.
   */
  @NonNull
  public final DCLinearLayout DCLinearLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorNameDuplicate;

  @NonNull
  public final TextView authorSpeciality;

  @NonNull
  public final TextView authorSpecialityDuplicate;

  @NonNull
  public final DCRoundedImageView bannerImage;

  @NonNull
  public final RelativeLayout bannerRelativelayout;

  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final DCButton btnBookmark;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final Button btnMaskAction;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final DCUProfileImageView imageMyProfile;

  @NonNull
  public final DCUProfileImageView imageMyProfileDuplicate;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCRelativeLayout likeCommentLayout;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final DCCardView mainCard;

  @NonNull
  public final RelativeLayout mainRelativelayout;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final DCLinearLayout userDetailLayout;

  @NonNull
  public final DCLinearLayout userDetailLayoutDuplicate;

  /**
   * Receives views already found by the subclass. _localFieldCount sizes the observable slots
   * ViewDataBinding keeps for watched variables. Every view reference is final, so it cannot
   * change after construction.
   */
  public DcEditorChoiceClinicalCasesAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout DCLinearLayout, TextView authorName,
      TextView authorNameDuplicate, TextView authorSpeciality, TextView authorSpecialityDuplicate,
      DCRoundedImageView bannerImage, RelativeLayout bannerRelativelayout, DCLinearLayout bottomLayout,
      DCButton btnBookmark, TextView btnComment, TextView btnLike, Button btnMaskAction,
      TextView btnShare, TextView commentCount, TextView desc, DCCircle dotViewLike,
      RelativeLayout headerLayout, TextView headerTitle, DCUProfileImageView imageMyProfile,
      DCUProfileImageView imageMyProfileDuplicate, DCLinearLayout layoutMask,
      DCRelativeLayout likeCommentLayout, TextView likesCount, DCCardView mainCard,
      RelativeLayout mainRelativelayout, DCSeparator separator, TextView textMaskMessage,
      DCLinearLayout userDetailLayout, DCLinearLayout userDetailLayoutDuplicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCLinearLayout = DCLinearLayout;
    this.authorName = authorName;
    this.authorNameDuplicate = authorNameDuplicate;
    this.authorSpeciality = authorSpeciality;
    this.authorSpecialityDuplicate = authorSpecialityDuplicate;
    this.bannerImage = bannerImage;
    this.bannerRelativelayout = bannerRelativelayout;
    this.bottomLayout = bottomLayout;
    this.btnBookmark = btnBookmark;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnMaskAction = btnMaskAction;
    this.btnShare = btnShare;
    this.commentCount = commentCount;
    this.desc = desc;
    this.dotViewLike = dotViewLike;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.imageMyProfile = imageMyProfile;
    this.imageMyProfileDuplicate = imageMyProfileDuplicate;
    this.layoutMask = layoutMask;
    this.likeCommentLayout = likeCommentLayout;
    this.likesCount = likesCount;
    this.mainCard = mainCard;
    this.mainRelativelayout = mainRelativelayout;
    this.separator = separator;
    this.textMaskMessage = textMaskMessage;
    this.userDetailLayout = userDetailLayout;
    this.userDetailLayoutDuplicate = userDetailLayoutDuplicate;
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied; getViewModel below
   * only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable DcEditorialChoiceCasesAdapterPVM viewModel);

  @Nullable
  public DcEditorialChoiceCasesAdapterPVM getViewModel() {
    // Returns null when no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static DcEditorChoiceClinicalCasesAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEditorChoiceClinicalCasesAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attachToRoot false the row is returned without being added to parent, while parent
    // still supplies its layout parameters.
    return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEditorChoiceClinicalCasesAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; the component is handed to the binding for any
    // custom binding adapters.
    return ViewDataBinding.<DcEditorChoiceClinicalCasesAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_clinical_cases_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEditorChoiceClinicalCasesAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout attributes get no LayoutParams from a parent.
    return ViewDataBinding.<DcEditorChoiceClinicalCasesAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_clinical_cases_adapter, null, false, component);
  }

  public static DcEditorChoiceClinicalCasesAdapterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEditorChoiceClinicalCasesAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dc_editor_choice_clinical_cases_adapter, since bind
    // picks the binding class by that layout id.
    return (DcEditorChoiceClinicalCasesAdapterBinding)bind(component, view, R.layout.dc_editor_choice_clinical_cases_adapter);
  }
}
