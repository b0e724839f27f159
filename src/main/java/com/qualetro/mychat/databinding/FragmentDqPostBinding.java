/*
 * Holds typed references to the views of the fragment_dq_post layout, so callers reach each child
 * through a field instead of an id lookup. The inflate overloads turn the layout into a view tree,
 * optionally attach it to a parent, and pass the root to bind. bind looks up every required child
 * by id, wraps the image grid subtree in its own DqImageGridLayoutBinding, and only then builds an
 * instance through the private constructor. Every field is final and set once at construction, and
 * getRoot hands back the top ConstraintLayout. If any required view is absent, bind throws
 * NullPointerException naming that view, so a partly filled instance is never returned.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.post.redaction.RedactionStatusView;

/**
 * Implements ViewBinding, whose single contract here is getRoot; the public fields are the way
 * callers reach the individual child views.
 */
public final class FragmentDqPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView clMedia;

  @NonNull
  public final AppCompatEditText dcEditText;

  /**
   * Typed as plain View because nothing more specific is needed to hold it; any View subclass with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final FrameLayout flAvatarContainer;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the image grid
   * subtree that bind located under this id.
   */
  @NonNull
  public final DqImageGridLayoutBinding handleMultipleImages;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPoll;

  @NonNull
  public final AppCompatImageButton ivPostCross;

  @NonNull
  public final ImageView ivRefine;

  @NonNull
  public final CircularImageView ivUserImage;

  /**
   * Uses the platform ImageView, not the component ImageView imported at the top, so the two types
   * must not be swapped when this field is read.
   */
  @NonNull
  public final android.widget.ImageView ivVerifiedBadge;

  @NonNull
  public final ConstraintLayout layoutAnonymously;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llPoll;

  @NonNull
  public final ConstraintLayout llPollDetail;

  @NonNull
  public final LinearLayout llRefine;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Points at the stub itself; once the stub is inflated the platform removes it from the tree,
   * and this field still refers to the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub pdfViewStub;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final ConstraintLayout postingOptionsContainer;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RedactionStatusView redactionStatusView;

  @NonNull
  public final LinearLayout refineErrorContainer;

  /**
   * Another platform ImageView, unlike ivRefine and the other icons, which use the component
   * ImageView.
   */
  @NonNull
  public final android.widget.ImageView refineErrorIcon;

  @NonNull
  public final TextView refineErrorMessage;

  @NonNull
  public final RecyclerView rlRepost;

  @NonNull
  public final Separator separatorBottom;

  @NonNull
  public final ToggleButton togglePostAnonymously;

  @NonNull
  public final TextView tvAddChoice;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPoll;

  @NonNull
  public final TextView tvPostAnonymously;

  @NonNull
  public final TextView tvPostAnonymouslyDescription;

  @NonNull
  public final TextView tvPostPublic;

  @NonNull
  public final TextView tvRefine;

  @NonNull
  public final TextView tvRemovePoll;

  @NonNull
  public final TextView tvTurnOffCommenting;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserSpeciality;

  private FragmentDqPostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPost,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView clMedia, @NonNull AppCompatEditText dcEditText,
      @NonNull View dragHandle, @NonNull FrameLayout flAvatarContainer,
      @NonNull DqImageGridLayoutBinding handleMultipleImages, @NonNull ImageView ivDocument,
      @NonNull ImageView ivGallery, @NonNull ImageView ivPoll,
      @NonNull AppCompatImageButton ivPostCross, @NonNull ImageView ivRefine,
      @NonNull CircularImageView ivUserImage, @NonNull android.widget.ImageView ivVerifiedBadge,
      @NonNull ConstraintLayout layoutAnonymously, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llPoll,
      @NonNull ConstraintLayout llPollDetail, @NonNull LinearLayout llRefine,
      @NonNull NestedScrollView nestedScroll, @NonNull ViewStub pdfViewStub,
      @NonNull RecyclerView pollRecyclerView,
      @NonNull ConstraintLayout postingOptionsContainer, @NonNull FrameLayout progressOverlay,
      @NonNull RedactionStatusView redactionStatusView,
      @NonNull LinearLayout refineErrorContainer, @NonNull android.widget.ImageView refineErrorIcon,
      @NonNull TextView refineErrorMessage, @NonNull RecyclerView rlRepost,
      @NonNull Separator separatorBottom, @NonNull ToggleButton togglePostAnonymously,
      @NonNull TextView tvAddChoice, @NonNull TextView tvDocument,
      @NonNull TextView tvDraftTitle, @NonNull TextView tvGallery, @NonNull TextView tvPoll,
      @NonNull TextView tvPostAnonymously, @NonNull TextView tvPostAnonymouslyDescription,
      @NonNull TextView tvPostPublic, @NonNull TextView tvRefine,
      @NonNull TextView tvRemovePoll, @NonNull TextView tvTurnOffCommenting,
      @NonNull TextView tvUserCountry, @NonNull TextView tvUserSpeciality) {
    // Plain assignments in parameter order; because many parameters share a type (for example the
    // many TextViews), bind must pass its arguments in exactly this order or views would be stored
    // under the wrong fields without any compile error.
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.clBottomBar = clBottomBar;
    this.clMain = clMain;
    this.clMedia = clMedia;
    this.dcEditText = dcEditText;
    this.dragHandle = dragHandle;
    this.flAvatarContainer = flAvatarContainer;
    this.handleMultipleImages = handleMultipleImages;
    this.ivDocument = ivDocument;
    this.ivGallery = ivGallery;
    this.ivPoll = ivPoll;
    this.ivPostCross = ivPostCross;
    this.ivRefine = ivRefine;
    this.ivUserImage = ivUserImage;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.layoutAnonymously = layoutAnonymously;
    this.llDocument = llDocument;
    this.llGallery = llGallery;
    this.llPoll = llPoll;
    this.llPollDetail = llPollDetail;
    this.llRefine = llRefine;
    this.nestedScroll = nestedScroll;
    this.pdfViewStub = pdfViewStub;
    this.pollRecyclerView = pollRecyclerView;
    this.postingOptionsContainer = postingOptionsContainer;
    this.progressOverlay = progressOverlay;
    this.redactionStatusView = redactionStatusView;
    this.refineErrorContainer = refineErrorContainer;
    this.refineErrorIcon = refineErrorIcon;
    this.refineErrorMessage = refineErrorMessage;
    this.rlRepost = rlRepost;
    this.separatorBottom = separatorBottom;
    this.togglePostAnonymously = togglePostAnonymously;
    this.tvAddChoice = tvAddChoice;
    this.tvDocument = tvDocument;
    this.tvDraftTitle = tvDraftTitle;
    this.tvGallery = tvGallery;
    this.tvPoll = tvPoll;
    this.tvPostAnonymously = tvPostAnonymously;
    this.tvPostAnonymouslyDescription = tvPostAnonymouslyDescription;
    this.tvPostPublic = tvPostPublic;
    this.tvRefine = tvRefine;
    this.tvRemovePoll = tvRemovePoll;
    this.tvTurnOffCommenting = tvTurnOffCommenting;
    this.tvUserCountry = tvUserCountry;
    this.tvUserSpeciality = tvUserSpeciality;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so it is identical to the view produced by
    // inflate.
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; with a null parent the inflater has no container
   * from which to build layout params for the root, so the caller sets those when adding the view.
   */
  @NonNull
  public static FragmentDqPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is only honoured when parent is non-null; passing true with a null parent makes
   * the addView call below throw NullPointerException.
   */
  @NonNull
  public static FragmentDqPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is still passed so the root gets layout
    // params suited to that container, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_dq_post, parent, false);
    // Attaching after inflation keeps the returned root equal to the layout's own root view
    // instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so the field lookups do not depend on
    // the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: lookups search the views beneath rootView, and the final cast
   * requires rootView itself to be a ConstraintLayout, failing with ClassCastException only after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentDqPostBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labelled block gives one exit for every failed lookup: each break skips the return and
    // falls through to the code that names the missing id.
    missingId: {
      id = R.id.btn_post;
      // findChildViewById returns a generic type, so the result is cast to the declared variable
      // type on assignment; a view with this id but another class would throw ClassCastException
      // here instead of reporting a missing view.
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported; for example, missing both
      // cl_bottom_bar and tv_poll reports only cl_bottom_bar.
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_media;
      MaterialCardView clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.dcEditText;
      AppCompatEditText dcEditText = ViewBindings.findChildViewById(rootView, id);
      if (dcEditText == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.handle_multiple_images;
      // Fetched as a plain View because it is the root of an included layout whose children are
      // bound separately in the next step.
      View handleMultipleImages = ViewBindings.findChildViewById(rootView, id);
      if (handleMultipleImages == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any failure inside the included layout surfaces from
      // that call rather than through this method's missingId path.
      DqImageGridLayoutBinding binding_handleMultipleImages = DqImageGridLayoutBinding.bind(handleMultipleImages);

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_poll;
      ImageView ivPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivPoll == null) {
        break missingId;
      }

      id = R.id.iv_post_cross;
      AppCompatImageButton ivPostCross = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCross == null) {
        break missingId;
      }

      id = R.id.ivRefine;
      ImageView ivRefine = ViewBindings.findChildViewById(rootView, id);
      if (ivRefine == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircularImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivVerifiedBadge;
      // The declared platform ImageView type matches the field; the component ImageView used for
      // the other icons would not fit here.
      android.widget.ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.layout_anonymously;
      ConstraintLayout layoutAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnonymously == null) {
        break missingId;
      }

      id = R.id.ll_document;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_poll;
      LinearLayout llPoll = ViewBindings.findChildViewById(rootView, id);
      if (llPoll == null) {
        break missingId;
      }

      id = R.id.ll_poll_detail;
      ConstraintLayout llPollDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPollDetail == null) {
        break missingId;
      }

      id = R.id.ll_refine;
      LinearLayout llRefine = ViewBindings.findChildViewById(rootView, id);
      if (llRefine == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs; once inflated it leaves its parent, and
      // this lookup would come back null and end in the missing-view exception.
      id = R.id.pdf_view_stub;
      ViewStub pdfViewStub = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewStub == null) {
        break missingId;
      }

      // Only the RecyclerView itself is captured; its adapter and layout manager are left for the
      // caller to configure.
      id = R.id.pollRecyclerView;
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.posting_options_container;
      ConstraintLayout postingOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postingOptionsContainer == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.redactionStatusView;
      // RedactionStatusView is a custom view from the post redaction package; like every other
      // child it is only located and stored here.
      RedactionStatusView redactionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (redactionStatusView == null) {
        break missingId;
      }

      id = R.id.refine_error_container;
      LinearLayout refineErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (refineErrorContainer == null) {
        break missingId;
      }

      id = R.id.refine_error_icon;
      android.widget.ImageView refineErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineErrorIcon == null) {
        break missingId;
      }

      id = R.id.refine_error_message;
      TextView refineErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (refineErrorMessage == null) {
        break missingId;
      }

      id = R.id.rl_repost;
      RecyclerView rlRepost = ViewBindings.findChildViewById(rootView, id);
      if (rlRepost == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      Separator separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.toggle_post_anonymously;
      // Located as a ToggleButton; checking or unchecking it is left to the caller.
      ToggleButton togglePostAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (togglePostAnonymously == null) {
        break missingId;
      }

      id = R.id.tv_add_choice;
      TextView tvAddChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChoice == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_draft_title;
      TextView tvDraftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftTitle == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_poll;
      TextView tvPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvPoll == null) {
        break missingId;
      }

      id = R.id.tv_post_anonymously;
      TextView tvPostAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAnonymously == null) {
        break missingId;
      }

      id = R.id.tv_post_anonymously_description;
      TextView tvPostAnonymouslyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAnonymouslyDescription == null) {
        break missingId;
      }

      id = R.id.tv_post_public;
      TextView tvPostPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPublic == null) {
        break missingId;
      }

      id = R.id.tvRefine;
      TextView tvRefine = ViewBindings.findChildViewById(rootView, id);
      if (tvRefine == null) {
        break missingId;
      }

      id = R.id.tv_remove_poll;
      TextView tvRemovePoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePoll == null) {
        break missingId;
      }

      id = R.id.tv_turn_off_commenting;
      TextView tvTurnOffCommenting = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffCommenting == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_speciality;
      // The final lookup; reaching the return below means all required views, including the nested
      // image grid, were found.
      TextView tvUserSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpeciality == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView is cast here because only
      // its type, not its presence, remains to be checked.
      return new FragmentDqPostBinding((ConstraintLayout) rootView, btnPost, clBottomBar, clMain,
          clMedia, dcEditText, dragHandle, flAvatarContainer, binding_handleMultipleImages,
          ivDocument, ivGallery, ivPoll, ivPostCross, ivRefine, ivUserImage, ivVerifiedBadge,
          layoutAnonymously, llDocument, llGallery, llPoll, llPollDetail, llRefine, nestedScroll,
          pdfViewStub, pollRecyclerView, postingOptionsContainer, progressOverlay,
          redactionStatusView, refineErrorContainer, refineErrorIcon, refineErrorMessage, rlRepost,
          separatorBottom, togglePostAnonymously, tvAddChoice, tvDocument, tvDraftTitle, tvGallery,
          tvPoll, tvPostAnonymously, tvPostAnonymouslyDescription, tvPostPublic, tvRefine,
          tvRemovePoll, tvTurnOffCommenting, tvUserCountry, tvUserSpeciality);
    }
    // id always holds the last id that was looked up, which is the one that came back null.
    // getResourceName gives "package:type/entry", so a missing btn_post reports
    // "com.qualetro.mychat:id/btn_post".
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException keeps a missing view consistent with the @NonNull contract on the
    // fields, and the message carries the resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
