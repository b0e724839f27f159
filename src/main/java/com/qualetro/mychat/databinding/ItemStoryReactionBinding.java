/*
 * Binds the five child views of the item_story_reaction layout, a circular profile image, two
 * image views and two text views, to final fields of one object. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in turn and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. The root must be
 * a ConstraintLayout, because bind casts it without a check.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Constructed only through bind, so every public field is non-null once an instance exists.
 */
public final class ItemStoryReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfileReactionSheet;

  @NonNull
  public final ImageView ivReactionStorySheet;

  @NonNull
  public final ImageView seperatorStorySheetItem;

  @NonNull
  public final TextView tvNameReactionSheet;

  @NonNull
  public final TextView tvSpecialityReactionSheet;

  private ItemStoryReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfileReactionSheet, @NonNull ImageView ivReactionStorySheet,
      @NonNull ImageView seperatorStorySheetItem, @NonNull TextView tvNameReactionSheet,
      @NonNull TextView tvSpecialityReactionSheet) {
    this.rootView = rootView;
    this.ivProfileReactionSheet = ivProfileReactionSheet;
    this.ivReactionStorySheet = ivReactionStorySheet;
    this.seperatorStorySheetItem = seperatorStorySheetItem;
    this.tvNameReactionSheet = tvNameReactionSheet;
    this.tvSpecialityReactionSheet = tvSpecialityReactionSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that the inflated item, not the parent, comes back and
    // can be passed to bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_story_reaction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryReactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in field order. If, for example, both text views are missing, id holds
    // tvNameReactionSheet's id when the block is left, so only that one appears in the message.
    missingId: {
      id = R.id.ivProfileReactionSheet;
      CircleImageView ivProfileReactionSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileReactionSheet == null) {
        break missingId;
      }

      id = R.id.ivReactionStorySheet;
      ImageView ivReactionStorySheet = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionStorySheet == null) {
        break missingId;
      }

      id = R.id.seperatorStorySheetItem;
      ImageView seperatorStorySheetItem = ViewBindings.findChildViewById(rootView, id);
      if (seperatorStorySheetItem == null) {
        break missingId;
      }

      id = R.id.tvNameReactionSheet;
      TextView tvNameReactionSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReactionSheet == null) {
        break missingId;
      }

      id = R.id.tvSpecialityReactionSheet;
      TextView tvSpecialityReactionSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityReactionSheet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all five
      // lookups have succeeded.
      return new ItemStoryReactionBinding((ConstraintLayout) rootView, ivProfileReactionSheet,
          ivReactionStorySheet, seperatorStorySheetItem, tvNameReactionSheet,
          tvSpecialityReactionSheet);
    }
    // Turns the numeric id of the failed lookup back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
