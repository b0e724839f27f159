/*
 * Wraps the inflated bottom sheet layout and keeps direct references to its close button, list,
 * separator and title, so callers need no repeated view lookups. Both inflate overloads load the
 * layout resource and pass its root to bind. bind finds each required child by id and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarDetailBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivCross;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvTitle;

  private WebinarDetailBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivCross, @NonNull RecyclerView recyclerView,
      @NonNull Separator topSeparator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.recyclerView = recyclerView;
    this.topSeparator = topSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so its return value is the inflated root rather than
    // the parent, and that root is what bind receives. Attaching happens afterwards only when
    // asked, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.webinar_detail_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarDetailBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so when several views are
    // absent the error names the first one checked.
    missingId: {
      id = R.id.iv_cross;
      AppCompatImageButton ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has passed its null check by this point; the cast of the root is the last step
      // that can fail, with ClassCastException if the layout root is not a ConstraintLayout.
      return new WebinarDetailBottomSheetLayoutBinding((ConstraintLayout) rootView, ivCross,
          recyclerView, topSeparator, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
