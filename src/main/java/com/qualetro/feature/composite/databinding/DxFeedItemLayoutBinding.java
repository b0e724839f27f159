/*
 * Holds typed references to the views of the dx_feed_item_layout card, so callers can reach its
 * header, source icons, engagement counts, tags, comment list and user row without repeating id
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which resolves each child by id in a
 * fixed order. It calls the private constructor only after all 31 lookups succeed. The two
 * engagement tag slots are wrapped in their own LayoutEngagementTagsBinding instead of being
 * exposed as plain views. A layout that lacks any listed id fails inside bind rather than
 * producing a partly filled binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.DxUserView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DxFeedItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, which
   * satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final RecyclerView commentRecyclerView;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it positions other views against the outer
   * edge of the views it references.
   */
  @NonNull
  public final Barrier engagementCountsBarrier;

  @NonNull
  public final LinearLayout engagementTagsContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final CircularImageView icon1;

  @NonNull
  public final CircularImageView icon2;

  @NonNull
  public final CircularImageView icon3;

  @NonNull
  public final CircularImageView ivLikeCommentDot;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CircularImageView ivRepostDot;

  /**
   * This is a nested binding over the primaryEngTag child, not a view, so its inner views are
   * reached through the fields of LayoutEngagementTagsBinding; secondaryEngTag works the same way.
   */
  @NonNull
  public final LayoutEngagementTagsBinding primaryEngTag;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final SocialActionView sbvWebinar;

  @NonNull
  public final LayoutEngagementTagsBinding secondaryEngTag;

  @NonNull
  public final Separator socialActionSeparator;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final ConstraintLayout sourceIcons;

  @NonNull
  public final Separator titleSeparator;

  @NonNull
  public final View topHeaderDivider;

  /**
   * In this file the bare name TextView means the imported
   * com.qualetro.atomdesign.component.TextView, while fields such as tvDescription are declared as
   * the platform android.widget.TextView, so code that reads these fields must use the matching
   * declared class.
   */
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRepostCount;

  @NonNull
  public final android.widget.TextView tvSourceCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final TextView tvWebinarViewsCount;

  @NonNull
  public final DxUserView userView;

  /**
   * Instances come only from bind, which has already checked every argument for null; because all
   * fields are final, a binding never changes which views it points to.
   */
  private DxFeedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull ConstraintLayout cardContainer,
      @NonNull RecyclerView commentRecyclerView, @NonNull Barrier engagementCountsBarrier,
      @NonNull LinearLayout engagementTagsContainer, @NonNull ConstraintLayout headerContainer,
      @NonNull View headerDivider, @NonNull CircularImageView icon1,
      @NonNull CircularImageView icon2, @NonNull CircularImageView icon3,
      @NonNull CircularImageView ivLikeCommentDot, @NonNull ImageView ivMenu,
      @NonNull CircularImageView ivRepostDot, @NonNull LayoutEngagementTagsBinding primaryEngTag,
      @NonNull RecyclerView rvSpeciality, @NonNull SocialActionView sbvWebinar,
      @NonNull LayoutEngagementTagsBinding secondaryEngTag,
      @NonNull Separator socialActionSeparator, @NonNull LinearLayout sourceContainer,
      @NonNull ConstraintLayout sourceIcons, @NonNull Separator titleSeparator,
      @NonNull View topHeaderDivider, @NonNull TextView tvCommentCount,
      @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvHeader,
      @NonNull TextView tvLikeCount, @NonNull TextView tvRepostCount,
      @NonNull android.widget.TextView tvSourceCount, @NonNull android.widget.TextView tvTitle,
      @NonNull TextView tvWebinarViewsCount, @NonNull DxUserView userView) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.cardContainer = cardContainer;
    this.commentRecyclerView = commentRecyclerView;
    this.engagementCountsBarrier = engagementCountsBarrier;
    this.engagementTagsContainer = engagementTagsContainer;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ivLikeCommentDot = ivLikeCommentDot;
    this.ivMenu = ivMenu;
    this.ivRepostDot = ivRepostDot;
    this.primaryEngTag = primaryEngTag;
    this.rvSpeciality = rvSpeciality;
    this.sbvWebinar = sbvWebinar;
    this.secondaryEngTag = secondaryEngTag;
    this.socialActionSeparator = socialActionSeparator;
    this.sourceContainer = sourceContainer;
    this.sourceIcons = sourceIcons;
    this.titleSeparator = titleSeparator;
    this.topHeaderDivider = topHeaderDivider;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvLikeCount = tvLikeCount;
    this.tvRepostCount = tvRepostCount;
    this.tvSourceCount = tvSourceCount;
    this.tvTitle = tvTitle;
    this.tvWebinarViewsCount = tvWebinarViewsCount;
    this.userView = userView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top-level view of the whole card.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container and the
   * view is not attached anywhere.
   */
  @NonNull
  public static DxFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout params are built for it, and
   * attaching is done separately; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static DxFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of parent, and bind needs
    // that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dx_feed_item_layout, parent, false);
    // Adding the view after inflation means the returned root is the same object whether or not it
    // gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from dx_feed_item_layout, and both inflate overloads also
   * end here.
   */
  @NonNull
  public static DxFeedItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the code after the
    // block runs only for a missing view; lookups run in the order shown, so when both tvHeader
    // and tvTitle are absent, only tvHeader is reported.
    missingId: {
      id = R.id.bottomSeparator;
      // findChildViewById searches the root's descendants by id and returns null, rather than
      // throwing, when nothing matches.
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.engagementCountsBarrier;
      Barrier engagementCountsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (engagementCountsBarrier == null) {
        break missingId;
      }

      id = R.id.engagementTagsContainer;
      LinearLayout engagementTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementTagsContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.icon1;
      CircularImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      CircularImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      CircularImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ivLikeCommentDot;
      CircularImageView ivLikeCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCommentDot == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivRepostDot;
      CircularImageView ivRepostDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRepostDot == null) {
        break missingId;
      }

      // The tag slot is fetched as a plain View, and the null check comes before the nested bind
      // so that bind never receives null.
      id = R.id.primaryEngTag;
      View primaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (primaryEngTag == null) {
        break missingId;
      }
      // The nested binding is built right away, and the constructor receives it in place of the
      // raw view.
      LayoutEngagementTagsBinding binding_primaryEngTag = LayoutEngagementTagsBinding.bind(primaryEngTag);

      // The resource id is rv_speciality while the field is rvSpeciality, so the lookup must use
      // the id name exactly as the layout declares it.
      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.sbvWebinar;
      SocialActionView sbvWebinar = ViewBindings.findChildViewById(rootView, id);
      if (sbvWebinar == null) {
        break missingId;
      }

      id = R.id.secondaryEngTag;
      View secondaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEngTag == null) {
        break missingId;
      }
      LayoutEngagementTagsBinding binding_secondaryEngTag = LayoutEngagementTagsBinding.bind(secondaryEngTag);

      id = R.id.socialActionSeparator;
      Separator socialActionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (socialActionSeparator == null) {
        break missingId;
      }

      id = R.id.sourceContainer;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.sourceIcons;
      ConstraintLayout sourceIcons = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcons == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      Separator titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.topHeaderDivider;
      View topHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      android.widget.TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvRepostCount;
      TextView tvRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostCount == null) {
        break missingId;
      }

      id = R.id.tvSourceCount;
      android.widget.TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarViewsCount;
      TextView tvWebinarViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarViewsCount == null) {
        break missingId;
      }

      id = R.id.userView;
      DxUserView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout, and any other root type throws ClassCastException here.
      return new DxFeedItemLayoutBinding((ConstraintLayout) rootView, bottomSeparator,
          cardContainer, commentRecyclerView, engagementCountsBarrier, engagementTagsContainer,
          headerContainer, headerDivider, icon1, icon2, icon3, ivLikeCommentDot, ivMenu,
          ivRepostDot, binding_primaryEngTag, rvSpeciality, sbvWebinar, binding_secondaryEngTag,
          socialActionSeparator, sourceContainer, sourceIcons, titleSeparator, topHeaderDivider,
          tvCommentCount, tvDescription, tvHeader, tvLikeCount, tvRepostCount, tvSourceCount,
          tvTitle, tvWebinarViewsCount, userView);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name; for
    // example, a missing tvTitle yields an entry name of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent layout id, so the failure shows up here instead of as a null
    // field that breaks later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
