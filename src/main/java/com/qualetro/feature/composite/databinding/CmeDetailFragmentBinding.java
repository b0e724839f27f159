/*
 * Holds a typed reference to every view of the cme_detail_fragment layout, so callers use fields
 * instead of looking up IDs themselves. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each ID under the root in a fixed order, wraps five included sub-layouts in
 * their own binding classes, and hands everything to the private constructor. Every field is final
 * and set exactly once. If a required ID cannot be found, bind stops there and throws a
 * NullPointerException naming that resource, so a partly filled instance is never returned.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.cme.view.components.CmeAttemptInfoView;

/**
 * Callers get an instance only through inflate or bind, because the constructor is private. The
 * instance stays bound to one view tree for its whole life; binding a new tree means calling bind
 * again and keeping the new object.
 */
public final class CmeDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout. The
   * public field main refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a platform ImageView, while toolbarBack and several others use the design-system
   * ImageView. Each field's type must match the class of the tag declared in the layout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView backButtonBottom;

  /**
   * A ConstraintLayout helper that positions its referenced views and draws nothing itself. It is
   * still a child in the tree, which is why bind can find it by ID like any other view.
   */
  @NonNull
  public final Barrier barrierCompletedLayout;

  @NonNull
  public final Button bottomActionButton;

  @NonNull
  public final LinearLayout bottomLabel;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomTvCreditCount;

  /**
   * The design-system TextView is referenced by its full name because android.widget.TextView is
   * already imported under the short name. Fields of the two types are not interchangeable.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView bottomTvExpireLabel;

  @NonNull
  public final Button btnShareAchievement;

  /**
   * This field holds a nested binding, not a View. Its children are reached through the nested
   * object's own fields, and its top view through certificateLayout.getRoot().
   */
  @NonNull
  public final CmeCertificateDetailBinding certificateLayout;

  @NonNull
  public final ProgressBar cmeProgress;

  @NonNull
  public final CoordinatorLayout cmeQuestionSheetContainer;

  /**
   * Nested binding for the included question-sheet layout. Its root is found by ID inside
   * cmeQuestionSheetContainer's subtree and then bound by its own class.
   */
  @NonNull
  public final FragmentCmeQuestionsBottomSheetBinding cmeQuestionSheetLayout;

  @NonNull
  public final CircularImageView doctorProfileImage;

  /**
   * Still refers to the ViewStub after inflation. ViewStub.inflate removes the stub from its
   * parent and returns the new view, so the inflated content has to be taken from that return
   * value, not from this field.
   */
  @NonNull
  public final ViewStub errorLayout;

  /**
   * Nested binding for an included layout. It is built only after its root view has been found, so
   * a missing include fails in bind before this field could be null.
   */
  @NonNull
  public final CmeFailedAttemptsFinishedBinding failedAttemptsFinishedLayout;

  @NonNull
  public final CmeAttemptInfoView failedContainer;

  /**
   * Nested binding over the view with ID failed_document_layout. Its type, not its field name,
   * decides which sub-layout's fields are available here.
   */
  @NonNull
  public final CmePassDocumentNeedVerificationLayoutBinding failedDocumentLayout;

  /**
   * Nested binding over the view with ID failed_verification_pending_layout, typed by the
   * under-verification layout's binding class.
   */
  @NonNull
  public final CmePassDocumentUnderVerificationLayoutBinding failedVerificationPendingLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivBlackBackView;

  @NonNull
  public final CircularImageView ivChannelDummy;

  @NonNull
  public final CircularImageView ivChannelIcon;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivInfoIcon;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llModule;

  /**
   * The same FrameLayout as rootView, exposed publicly. bind sets it by casting the root, not by
   * searching for it.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final View mainBackground;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayoutTop;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView moduleBanner;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView moreBottomIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same ViewStub rule as errorLayout: after inflation this reference points to a stub that is no
   * longer in the hierarchy.
   */
  @NonNull
  public final ViewStub notifyMeViewStub;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final ConstraintLayout speakerLayout;

  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView titleBottom;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarBookmakr;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView toolbarMoreIcon;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView toolbarTitle;

  @NonNull
  public final View topGradient;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvChannelLabel;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvChannelTitle;

  /**
   * Shares the custom CmeAttemptInfoView type with failedContainer. The two fields are separate
   * views, told apart only by their IDs.
   */
  @NonNull
  public final CmeAttemptInfoView tvCmeNotification;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvCmeProgress;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvCompletedLabel;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvCreditCount;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvDescription;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvModule;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvReattempts;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvUserCount;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvVideoTypeLabel;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this. Many parameters share a type, for example more than twenty design-system
   * TextViews. Swapping two of them in the call would still compile but wire the wrong views, so
   * the order of the arguments in bind must follow this list exactly.
   */
  private CmeDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButtonBottom,
      @NonNull Barrier barrierCompletedLayout, @NonNull Button bottomActionButton,
      @NonNull LinearLayout bottomLabel, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView bottomTvCreditCount,
      @NonNull com.qualetro.atomdesign.component.TextView bottomTvExpireLabel,
      @NonNull Button btnShareAchievement, @NonNull CmeCertificateDetailBinding certificateLayout,
      @NonNull ProgressBar cmeProgress, @NonNull CoordinatorLayout cmeQuestionSheetContainer,
      @NonNull FragmentCmeQuestionsBottomSheetBinding cmeQuestionSheetLayout,
      @NonNull CircularImageView doctorProfileImage, @NonNull ViewStub errorLayout,
      @NonNull CmeFailedAttemptsFinishedBinding failedAttemptsFinishedLayout,
      @NonNull CmeAttemptInfoView failedContainer,
      @NonNull CmePassDocumentNeedVerificationLayoutBinding failedDocumentLayout,
      @NonNull CmePassDocumentUnderVerificationLayoutBinding failedVerificationPendingLayout,
      @NonNull com.qualetro.atomdesign.component.ImageView ivBlackBackView,
      @NonNull CircularImageView ivChannelDummy,
      @NonNull CircularImageView ivChannelIcon,
      @NonNull com.qualetro.atomdesign.component.ImageView ivInfoIcon,
      @NonNull LinearLayout layoutNotification, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llModule, @NonNull FrameLayout main, @NonNull View mainBackground,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull ConstraintLayout mainConstraintLayoutTop,
      @NonNull com.qualetro.atomdesign.component.ImageView moduleBanner,
      @NonNull com.qualetro.atomdesign.component.ImageView moreBottomIcon,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewStub notifyMeViewStub, @NonNull ProgressBar pbMain,
      @NonNull LinearLayout progressContainer, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSpeciality, @NonNull ConstraintLayout speakerLayout,
      @NonNull RelativeLayout swipeLayout, @NonNull TabLayout tabLayout,
      @NonNull com.qualetro.atomdesign.component.TextView titleBottom,
      @NonNull com.qualetro.atomdesign.component.ImageView toolbarBack,
      @NonNull ImageView toolbarBookmakr, @NonNull RelativeLayout toolbarContainer,
      @NonNull com.qualetro.atomdesign.component.ImageView toolbarMoreIcon,
      @NonNull ImageView toolbarShare,
      @NonNull com.qualetro.atomdesign.component.TextView toolbarTitle, @NonNull View topGradient,
      @NonNull com.qualetro.atomdesign.component.TextView tvChannelLabel,
      @NonNull com.qualetro.atomdesign.component.TextView tvChannelTitle,
      @NonNull CmeAttemptInfoView tvCmeNotification,
      @NonNull com.qualetro.atomdesign.component.TextView tvCmeProgress,
      @NonNull com.qualetro.atomdesign.component.TextView tvCompletedLabel,
      @NonNull com.qualetro.atomdesign.component.TextView tvCreditCount,
      @NonNull com.qualetro.atomdesign.component.TextView tvDescription,
      @NonNull TextView tvDesignation,
      @NonNull com.qualetro.atomdesign.component.TextView tvModule, @NonNull TextView tvMore,
      @NonNull TextView tvName,
      @NonNull com.qualetro.atomdesign.component.TextView tvReattempts,
      @NonNull com.qualetro.atomdesign.component.TextView tvTitle,
      @NonNull com.qualetro.atomdesign.component.TextView tvUserCount,
      @NonNull com.qualetro.atomdesign.component.TextView tvVideoTypeLabel,
      @NonNull View viewLine) {
    // Plain one-to-one assignments with no null checks. Non-null values are guaranteed by bind,
    // which throws before reaching the constructor if any view is absent.
    this.rootView = rootView;
    this.backButtonBottom = backButtonBottom;
    this.barrierCompletedLayout = barrierCompletedLayout;
    this.bottomActionButton = bottomActionButton;
    this.bottomLabel = bottomLabel;
    this.bottomLayout = bottomLayout;
    this.bottomTvCreditCount = bottomTvCreditCount;
    this.bottomTvExpireLabel = bottomTvExpireLabel;
    this.btnShareAchievement = btnShareAchievement;
    this.certificateLayout = certificateLayout;
    this.cmeProgress = cmeProgress;
    this.cmeQuestionSheetContainer = cmeQuestionSheetContainer;
    this.cmeQuestionSheetLayout = cmeQuestionSheetLayout;
    this.doctorProfileImage = doctorProfileImage;
    this.errorLayout = errorLayout;
    this.failedAttemptsFinishedLayout = failedAttemptsFinishedLayout;
    this.failedContainer = failedContainer;
    this.failedDocumentLayout = failedDocumentLayout;
    this.failedVerificationPendingLayout = failedVerificationPendingLayout;
    this.ivBlackBackView = ivBlackBackView;
    this.ivChannelDummy = ivChannelDummy;
    this.ivChannelIcon = ivChannelIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.layoutNotification = layoutNotification;
    this.llInfo = llInfo;
    this.llModule = llModule;
    // Assigned separately from rootView even though both refer to the same FrameLayout instance.
    this.main = main;
    this.mainBackground = mainBackground;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainConstraintLayoutTop = mainConstraintLayoutTop;
    this.moduleBanner = moduleBanner;
    this.moreBottomIcon = moreBottomIcon;
    this.nestedScrollView = nestedScrollView;
    this.notifyMeViewStub = notifyMeViewStub;
    this.pbMain = pbMain;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.rvSpeciality = rvSpeciality;
    this.speakerLayout = speakerLayout;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.titleBottom = titleBottom;
    this.toolbarBack = toolbarBack;
    this.toolbarBookmakr = toolbarBookmakr;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMoreIcon = toolbarMoreIcon;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.topGradient = topGradient;
    this.tvChannelLabel = tvChannelLabel;
    this.tvChannelTitle = tvChannelTitle;
    this.tvCmeNotification = tvCmeNotification;
    this.tvCmeProgress = tvCmeProgress;
    this.tvCompletedLabel = tvCompletedLabel;
    this.tvCreditCount = tvCreditCount;
    this.tvDescription = tvDescription;
    this.tvDesignation = tvDesignation;
    this.tvModule = tvModule;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReattempts = tvReattempts;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
    this.tvVideoTypeLabel = tvVideoTypeLabel;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers need no
   * cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller has to add getRoot() to a hierarchy.
   * Because no parent is given, the inflater does not create layout params for the root from its
   * layout attributes.
   */
  @NonNull
  public static CmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view. When attachToParent is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static CmeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // receive the wrong view. Passing parent still lets the inflater build layout params suited to
    // the parent's type.
    View root = inflater.inflate(R.layout.cme_detail_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same final hierarchy as attaching during
      // inflation, while root stays the layout's own top view for bind.
      parent.addView(root);
    }
    // Any missing-view NullPointerException from bind propagates to the caller. In the attach
    // case, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a FrameLayout. Each lookup searches the
   * descendants of rootView, so calling this with an unrelated or partial tree fails at the first
   * ID it cannot find. A wrong root type fails with a ClassCastException once the cast to
   * FrameLayout is reached.
   */
  @NonNull
  public static CmeDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID being sought when a lookup
    // fails. The error path after the block reads it to name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so control reaches the throw only through a break. For example, if bottom_label is absent,
    // the first three lookups succeed, id is set to R.id.bottom_label, the break fires, and the
    // exception names bottom_label.
    missingId: {
      // The lookups run in a fixed order, and only the first missing ID is reported. Views later
      // in the order are never checked once one lookup fails.
      id = R.id.back_button_bottom;
      ImageView backButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBottom == null) {
        break missingId;
      }

      id = R.id.barrier_completed_layout;
      Barrier barrierCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierCompletedLayout == null) {
        break missingId;
      }

      id = R.id.bottom_action_button;
      Button bottomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      LinearLayout bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tv_credit_count;
      TextView bottomTvCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvCreditCount == null) {
        break missingId;
      }

      id = R.id.bottom_tv_expire_label;
      // findChildViewById returns a generic type chosen by the assignment target. If the layout
      // declares a different class for this ID, the failure is a ClassCastException on this line,
      // not the null check below.
      com.qualetro.atomdesign.component.TextView bottomTvExpireLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvExpireLabel == null) {
        break missingId;
      }

      id = R.id.btn_share_achievement;
      Button btnShareAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAchievement == null) {
        break missingId;
      }

      id = R.id.certificate_layout;
      // An included layout's root is fetched as a plain View. Only its own binding class knows its
      // concrete type and children.
      View certificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for an ID missing inside the
      // included layout. In that case the message names the inner ID, not certificate_layout.
      CmeCertificateDetailBinding binding_certificateLayout = CmeCertificateDetailBinding.bind(certificateLayout);

      id = R.id.cme_progress;
      ProgressBar cmeProgress = ViewBindings.findChildViewById(rootView, id);
      if (cmeProgress == null) {
        break missingId;
      }

      id = R.id.cme_question_sheet_container;
      CoordinatorLayout cmeQuestionSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmeQuestionSheetContainer == null) {
        break missingId;
      }

      id = R.id.cme_question_sheet_layout;
      View cmeQuestionSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeQuestionSheetLayout == null) {
        break missingId;
      }
      // Same pattern as certificateLayout: the view is found as a plain View, then wrapped by its
      // own binding class, which resolves the sheet's inner views.
      FragmentCmeQuestionsBottomSheetBinding binding_cmeQuestionSheetLayout = FragmentCmeQuestionsBottomSheetBinding.bind(cmeQuestionSheetLayout);

      id = R.id.doctor_profile_image;
      CircularImageView doctorProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorProfileImage == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Succeeds only while the stub is still in the tree. Once it has been inflated, the stub is
      // gone, and binding the same root again finds this ID only if the inflated content carries
      // the same ID.
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.failed_attempts_finished_layout;
      View failedAttemptsFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedAttemptsFinishedLayout == null) {
        break missingId;
      }
      // Nested bind for the finished-attempts include. An inner missing ID surfaces from that
      // class, not from the throw at the end of this method.
      CmeFailedAttemptsFinishedBinding binding_failedAttemptsFinishedLayout = CmeFailedAttemptsFinishedBinding.bind(failedAttemptsFinishedLayout);

      id = R.id.failed_container;
      CmeAttemptInfoView failedContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedContainer == null) {
        break missingId;
      }

      id = R.id.failed_document_layout;
      View failedDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedDocumentLayout == null) {
        break missingId;
      }
      // Wraps failed_document_layout in the need-verification binding class. This field and
      // failedVerificationPendingLayout use two different sub-layout bindings.
      CmePassDocumentNeedVerificationLayoutBinding binding_failedDocumentLayout = CmePassDocumentNeedVerificationLayoutBinding.bind(failedDocumentLayout);

      id = R.id.failed_verification_pending_layout;
      View failedVerificationPendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedVerificationPendingLayout == null) {
        break missingId;
      }
      // Last of the five nested bindings. All five are complete before the constructor runs, so
      // each nested field is fully bound once this instance exists.
      CmePassDocumentUnderVerificationLayoutBinding binding_failedVerificationPendingLayout = CmePassDocumentUnderVerificationLayoutBinding.bind(failedVerificationPendingLayout);

      id = R.id.iv_black_back_view;
      com.qualetro.atomdesign.component.ImageView ivBlackBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBackView == null) {
        break missingId;
      }

      id = R.id.iv_channel_dummy;
      CircularImageView ivChannelDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelDummy == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      CircularImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      com.qualetro.atomdesign.component.ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      // main is the root itself, so it is taken by casting rootView, not by searching descendants.
      // The cast throws a ClassCastException if the root is not a FrameLayout, but only if every
      // earlier lookup succeeded.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.main_background;
      View mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout_top;
      ConstraintLayout mainConstraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.module_banner;
      com.qualetro.atomdesign.component.ImageView moduleBanner = ViewBindings.findChildViewById(rootView, id);
      if (moduleBanner == null) {
        break missingId;
      }

      id = R.id.more_bottom_icon;
      com.qualetro.atomdesign.component.ImageView moreBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreBottomIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      // Same stub rule as error_layout. Binding a root whose notify-me stub was already inflated
      // can fail here.
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.speaker_layout;
      ConstraintLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      RelativeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      com.qualetro.atomdesign.component.TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      com.qualetro.atomdesign.component.ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_bookmakr;
      // The ID is used as it appears in the layout. Renaming it there also requires changing this
      // lookup and the field.
      ImageView toolbarBookmakr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookmakr == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_more_icon;
      com.qualetro.atomdesign.component.ImageView toolbarMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      com.qualetro.atomdesign.component.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      com.qualetro.atomdesign.component.TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      com.qualetro.atomdesign.component.TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_cme_notification;
      CmeAttemptInfoView tvCmeNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeNotification == null) {
        break missingId;
      }

      id = R.id.tv_cme_progress;
      com.qualetro.atomdesign.component.TextView tvCmeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeProgress == null) {
        break missingId;
      }

      id = R.id.tv_completed_label;
      com.qualetro.atomdesign.component.TextView tvCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_count;
      com.qualetro.atomdesign.component.TextView tvCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      com.qualetro.atomdesign.component.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_module;
      com.qualetro.atomdesign.component.TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reattempts;
      com.qualetro.atomdesign.component.TextView tvReattempts = ViewBindings.findChildViewById(rootView, id);
      if (tvReattempts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.qualetro.atomdesign.component.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      com.qualetro.atomdesign.component.TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_video_type_label;
      com.qualetro.atomdesign.component.TextView tvVideoTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Each argument must sit in the position
      // of the matching constructor parameter; the five nested bindings are passed where the
      // constructor expects binding types, not the raw views found above.
      return new CmeDetailFragmentBinding((FrameLayout) rootView, backButtonBottom,
          barrierCompletedLayout, bottomActionButton, bottomLabel, bottomLayout,
          bottomTvCreditCount, bottomTvExpireLabel, btnShareAchievement,
          binding_certificateLayout, cmeProgress, cmeQuestionSheetContainer,
          binding_cmeQuestionSheetLayout, doctorProfileImage, errorLayout,
          binding_failedAttemptsFinishedLayout, failedContainer,
          binding_failedDocumentLayout, binding_failedVerificationPendingLayout, ivBlackBackView,
          ivChannelDummy, ivChannelIcon, ivInfoIcon, layoutNotification, llInfo, llModule, main,
          mainBackground, mainConstraintLayout, mainConstraintLayoutTop, moduleBanner, moreBottomIcon,
          nestedScrollView, notifyMeViewStub, pbMain, progressContainer, recyclerView, rvSpeciality,
          speakerLayout, swipeLayout, tabLayout, titleBottom, toolbarBack, toolbarBookmakr,
          toolbarContainer, toolbarMoreIcon, toolbarShare, toolbarTitle, topGradient, tvChannelLabel,
          tvChannelTitle, tvCmeNotification, tvCmeProgress, tvCompletedLabel, tvCreditCount,
          tvDescription, tvDesignation, tvModule, tvMore, tvName, tvReattempts, tvTitle, tvUserCount,
          tvVideoTypeLabel, viewLine);
    }
    // Turns the failing numeric ID into its resource name in the package:type/entry form, for
    // example an entry such as id/bottom_label, so the message names the view and not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
