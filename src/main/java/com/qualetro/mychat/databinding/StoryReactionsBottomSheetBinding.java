/*
 * View binding for the story_reactions_bottom_sheet layout. It exposes the sheet's close and down
 * buttons, collapsed and expanded groups, a progress bar, a reactions recycler view, several text
 * views and the frame layout root. inflate always inflates unattached, adds the root to the parent
 * only on request, and then calls bind. bind resolves every child by id in declaration order,
 * takes the root itself as reactionSheetRoot, and builds the binding only when every lookup
 * succeeds. The first missing id ends the lookup and raises a NullPointerException that names it,
 * and getRoot returns the frame layout passed to bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class StoryReactionsBottomSheetBinding implements ViewBinding {
  /**
   * This is the view given to bind; reactionSheetRoot holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseStorySheet;

  @NonNull
  public final ImageView btnDownStorySheet;

  /**
   * A ConstraintLayout Group, so code can change the visibility of all its referenced views
   * through this one field.
   */
  @NonNull
  public final Group collapsedGroup;

  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final View invisibleViewStorySheet;

  @NonNull
  public final ImageView ivReactionCollapsedSheetIcon;

  @NonNull
  public final ProgressBar pbReactionSheet;

  /**
   * This is the same instance as rootView, kept as a separate field under the root's own id.
   */
  @NonNull
  public final FrameLayout reactionSheetRoot;

  @NonNull
  public final RecyclerView rvReactionsStory;

  /**
   * TextView in this file is com.qualetro.atomdesign.component.TextView, not the framework widget.
   */
  @NonNull
  public final TextView tvReactionCollapsedSheet;

  @NonNull
  public final TextView tvReactionSheetEmpty;

  @NonNull
  public final TextView tvTitleStorySheet;

  @NonNull
  public final ImageView upArrowCollapsedSheet;

  @NonNull
  public final TextView viewsCollapsedSheet;

  /**
   * Argument order must match the call at the end of bind, because several parameters share a type
   * and a swap would compile without error.
   */
  private StoryReactionsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseStorySheet, @NonNull ImageView btnDownStorySheet,
      @NonNull Group collapsedGroup, @NonNull Group expandedGroup,
      @NonNull View invisibleViewStorySheet, @NonNull ImageView ivReactionCollapsedSheetIcon,
      @NonNull ProgressBar pbReactionSheet, @NonNull FrameLayout reactionSheetRoot,
      @NonNull RecyclerView rvReactionsStory, @NonNull TextView tvReactionCollapsedSheet,
      @NonNull TextView tvReactionSheetEmpty, @NonNull TextView tvTitleStorySheet,
      @NonNull ImageView upArrowCollapsedSheet, @NonNull TextView viewsCollapsedSheet) {
    this.rootView = rootView;
    this.btnCloseStorySheet = btnCloseStorySheet;
    this.btnDownStorySheet = btnDownStorySheet;
    this.collapsedGroup = collapsedGroup;
    this.expandedGroup = expandedGroup;
    this.invisibleViewStorySheet = invisibleViewStorySheet;
    this.ivReactionCollapsedSheetIcon = ivReactionCollapsedSheetIcon;
    this.pbReactionSheet = pbReactionSheet;
    this.reactionSheetRoot = reactionSheetRoot;
    this.rvReactionsStory = rvReactionsStory;
    this.tvReactionCollapsedSheet = tvReactionCollapsedSheet;
    this.tvReactionSheetEmpty = tvReactionSheetEmpty;
    this.tvTitleStorySheet = tvTitleStorySheet;
    this.upArrowCollapsedSheet = upArrowCollapsedSheet;
    this.viewsCollapsedSheet = viewsCollapsedSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryReactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryReactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; the root is added separately below, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.story_reactions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryReactionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leaves id set to the lookup that failed, which is what the
    // message below reports.
    missingId: {
      id = R.id.btnCloseStorySheet;
      ImageView btnCloseStorySheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseStorySheet == null) {
        break missingId;
      }

      id = R.id.btnDownStorySheet;
      ImageView btnDownStorySheet = ViewBindings.findChildViewById(rootView, id);
      if (btnDownStorySheet == null) {
        break missingId;
      }

      id = R.id.collapsedGroup;
      Group collapsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsedGroup == null) {
        break missingId;
      }

      id = R.id.expandedGroup;
      Group expandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandedGroup == null) {
        break missingId;
      }

      id = R.id.invisibleViewStorySheet;
      View invisibleViewStorySheet = ViewBindings.findChildViewById(rootView, id);
      if (invisibleViewStorySheet == null) {
        break missingId;
      }

      id = R.id.ivReactionCollapsedSheetIcon;
      ImageView ivReactionCollapsedSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionCollapsedSheetIcon == null) {
        break missingId;
      }

      id = R.id.pbReactionSheet;
      ProgressBar pbReactionSheet = ViewBindings.findChildViewById(rootView, id);
      if (pbReactionSheet == null) {
        break missingId;
      }

      // The root is taken directly by casting rather than looked up, because reactionSheetRoot is
      // the id of rootView itself. If the root is not a FrameLayout, this cast throws before the
      // remaining children are checked.
      FrameLayout reactionSheetRoot = (FrameLayout) rootView;

      // Lookups continue in field order after the root. When several views are missing, only the
      // first in this order is reported.
      id = R.id.rvReactionsStory;
      RecyclerView rvReactionsStory = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionsStory == null) {
        break missingId;
      }

      id = R.id.tvReactionCollapsedSheet;
      TextView tvReactionCollapsedSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCollapsedSheet == null) {
        break missingId;
      }

      id = R.id.tvReactionSheetEmpty;
      TextView tvReactionSheetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionSheetEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitleStorySheet;
      TextView tvTitleStorySheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStorySheet == null) {
        break missingId;
      }

      id = R.id.upArrowCollapsedSheet;
      ImageView upArrowCollapsedSheet = ViewBindings.findChildViewById(rootView, id);
      if (upArrowCollapsedSheet == null) {
        break missingId;
      }

      id = R.id.viewsCollapsedSheet;
      TextView viewsCollapsedSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewsCollapsedSheet == null) {
        break missingId;
      }

      // This point is reached only if all thirteen child lookups returned views, so no field of
      // the new binding is null.
      return new StoryReactionsBottomSheetBinding((FrameLayout) rootView, btnCloseStorySheet,
          btnDownStorySheet, collapsedGroup, expandedGroup, invisibleViewStorySheet,
          ivReactionCollapsedSheetIcon, pbReactionSheet, reactionSheetRoot, rvReactionsStory,
          tvReactionCollapsedSheet, tvReactionSheetEmpty, tvTitleStorySheet, upArrowCollapsedSheet,
          viewsCollapsedSheet);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
