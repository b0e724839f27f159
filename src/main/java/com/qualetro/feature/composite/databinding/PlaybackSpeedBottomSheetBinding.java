/*
 * Binds the playback_speed_bottom_sheet view tree, whose top-level element is a NestedScrollView.
 * It exposes the tree's close and arrow images, button, RecyclerView, separator and title as typed
 * fields. inflate hands the inflated root to bind, which finds each child by id in declared order.
 * The private constructor stores the children only when all six exist; a missing child makes bind
 * throw with that child's resource name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A binding class for a layout named playback_speed_bottom_sheet.xml.
 */
public final class PlaybackSpeedBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NestedScrollView type. bind casts the passed view to it, so
   * binding any other root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivRightArrowOne;

  @NonNull
  public final Button primaryMedium;

  /**
   * Only the view itself is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Separator seperator;

  @NonNull
  public final TextView title;

  private PlaybackSpeedBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivRightArrowOne,
      @NonNull Button primaryMedium, @NonNull RecyclerView recyclerView,
      @NonNull Separator seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivRightArrowOne = ivRightArrowOne;
    this.primaryMedium = primaryMedium;
    this.recyclerView = recyclerView;
    this.seperator = seperator;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackSpeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackSpeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.playback_speed_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Both ImageView fields are android.widget.ImageView, so the layout must declare that class
      // or a subclass at these ids. Otherwise the assignment throws ClassCastException instead of
      // reporting a missing id.
      id = R.id.iv_rightArrow_one;
      ImageView ivRightArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowOne == null) {
        break missingId;
      }

      id = R.id.primary_medium;
      Button primaryMedium = ViewBindings.findChildViewById(rootView, id);
      if (primaryMedium == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seperator;
      Separator seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlaybackSpeedBottomSheetBinding((NestedScrollView) rootView, btnClose,
          ivRightArrowOne, primaryMedium, recyclerView, seperator, title);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view from its
    // assignment, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
