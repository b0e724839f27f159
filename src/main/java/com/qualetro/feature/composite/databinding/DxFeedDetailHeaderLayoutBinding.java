/*
 * Binds the feed detail header layout, whose root is a ConstraintLayout that is also exposed as
 * dxFeedDetailHeaderRoot. Inflation creates the tree and passes it to bind, which looks up each
 * child by id in a fixed order and throws on the first one that is missing. Two of the children
 * are included layouts. For those, bind finds the included view and then calls
 * LayoutEngagementTagsBinding.bind on it, storing the nested binding in place of a plain view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.DxUserView;
import com.qualetro.feature.composite.R;

public final class DxFeedDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConstraintLayout dxFeedDetailHeaderRoot;

  /**
   * A nested binding, not a view. Its own views are reached through it, and its root is the view
   * found under primary_engagement_tag.
   */
  @NonNull
  public final LayoutEngagementTagsBinding primaryEngagementTag;

  @NonNull
  public final DxUserView publisherBlock;

  /**
   * Built the same way as primaryEngagementTag but from the secondary_engagement_tag child. The
   * two nested bindings are separate instances over different subtrees.
   */
  @NonNull
  public final LayoutEngagementTagsBinding secondaryEngagementTag;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView sourceBlock;

  @NonNull
  public final TextView sourceCountText;

  @NonNull
  public final CircularImageView sourceIcon1;

  @NonNull
  public final CircularImageView sourceIcon2;

  @NonNull
  public final CircularImageView sourceIcon3;

  @NonNull
  public final ConstraintLayout sourceIcons;

  @NonNull
  public final RecyclerView specialityTagsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topRatedBlock;

  /**
   * Private and reached only from bind. It stores what it is given without checks, relying on
   * bind's earlier null tests for each argument.
   */
  private DxFeedDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull ConstraintLayout dxFeedDetailHeaderRoot,
      @NonNull LayoutEngagementTagsBinding primaryEngagementTag,
      @NonNull DxUserView publisherBlock,
      @NonNull LayoutEngagementTagsBinding secondaryEngagementTag, @NonNull View separator,
      @NonNull CardView sourceBlock, @NonNull TextView sourceCountText,
      @NonNull CircularImageView sourceIcon1, @NonNull CircularImageView sourceIcon2,
      @NonNull CircularImageView sourceIcon3, @NonNull ConstraintLayout sourceIcons,
      @NonNull RecyclerView specialityTagsContainer, @NonNull TextView title,
      @NonNull LinearLayout topRatedBlock) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.dxFeedDetailHeaderRoot = dxFeedDetailHeaderRoot;
    this.primaryEngagementTag = primaryEngagementTag;
    this.publisherBlock = publisherBlock;
    this.secondaryEngagementTag = secondaryEngagementTag;
    this.separator = separator;
    this.sourceBlock = sourceBlock;
    this.sourceCountText = sourceCountText;
    this.sourceIcon1 = sourceIcon1;
    this.sourceIcon2 = sourceIcon2;
    this.sourceIcon3 = sourceIcon3;
    this.sourceIcons = sourceIcons;
    this.specialityTagsContainer = specialityTagsContainer;
    this.title = title;
    this.topRatedBlock = topRatedBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxFeedDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxFeedDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the returned view is the header's own root,
    // which bind needs. The parent is still used for layout parameters. The root is added
    // afterwards only when asked, and a null parent with attachToParent set to true throws at
    // addView.
    View root = inflater.inflate(R.layout.dx_feed_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run against rootView's children. Passing a view that is not a ConstraintLayout
   * throws ClassCastException at the root cast instead of the missing-view error.
   */
  @NonNull
  public static DxFeedDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out with id holding the last id tried, so only the first missing
    // view in this order is named.
    missingId: {
      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // Taken from the root view itself rather than found by id. It is therefore the same object
      // that getRoot() returns.
      ConstraintLayout dxFeedDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.primary_engagement_tag;
      View primaryEngagementTag = ViewBindings.findChildViewById(rootView, id);
      if (primaryEngagementTag == null) {
        break missingId;
      }
      // Can throw on its own: if the included layout lacks one of its views, the nested bind
      // raises its own error naming that inner id. That happens before the remaining lookups here
      // run.
      LayoutEngagementTagsBinding binding_primaryEngagementTag = LayoutEngagementTagsBinding.bind(primaryEngagementTag);

      id = R.id.publisher_block;
      DxUserView publisherBlock = ViewBindings.findChildViewById(rootView, id);
      if (publisherBlock == null) {
        break missingId;
      }

      id = R.id.secondary_engagement_tag;
      View secondaryEngagementTag = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEngagementTag == null) {
        break missingId;
      }
      // Runs only after the primary tag and the publisher block were found. A failure in either of
      // those is reported before this nested bind is attempted.
      LayoutEngagementTagsBinding binding_secondaryEngagementTag = LayoutEngagementTagsBinding.bind(secondaryEngagementTag);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.source_block;
      CardView sourceBlock = ViewBindings.findChildViewById(rootView, id);
      if (sourceBlock == null) {
        break missingId;
      }

      id = R.id.source_count_text;
      TextView sourceCountText = ViewBindings.findChildViewById(rootView, id);
      if (sourceCountText == null) {
        break missingId;
      }

      id = R.id.source_icon_1;
      CircularImageView sourceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon1 == null) {
        break missingId;
      }

      id = R.id.source_icon_2;
      CircularImageView sourceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon2 == null) {
        break missingId;
      }

      id = R.id.source_icon_3;
      CircularImageView sourceIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon3 == null) {
        break missingId;
      }

      id = R.id.source_icons;
      ConstraintLayout sourceIcons = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcons == null) {
        break missingId;
      }

      id = R.id.speciality_tags_container;
      RecyclerView specialityTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialityTagsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_rated_block;
      LinearLayout topRatedBlock = ViewBindings.findChildViewById(rootView, id);
      if (topRatedBlock == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The nested bindings, not
      // the raw included views, are passed in the engagement-tag positions.
      return new DxFeedDetailHeaderLayoutBinding((ConstraintLayout) rootView, bottomSpacer,
          dxFeedDetailHeaderRoot, binding_primaryEngagementTag, publisherBlock,
          binding_secondaryEngagementTag, separator, sourceBlock, sourceCountText, sourceIcon1,
          sourceIcon2, sourceIcon3, sourceIcons, specialityTagsContainer, title, topRatedBlock);
    }
    // Turns the failed numeric id into its package:type/entry resource name so the message names
    // the missing view. This throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
