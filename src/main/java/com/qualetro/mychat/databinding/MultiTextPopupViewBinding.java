/*
 * Wraps the multi-text popup, a LinearLayout root holding a card and a height-limited
 * RecyclerView. inflate produces the root and passes it to bind. bind resolves both children by
 * ID, builds the binding when both exist and otherwise throws naming the missing ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.MaxHeightRecyclerView;

public final class MultiTextPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaxHeightRecyclerView multiTextPopupRv;

  private MultiTextPopupViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull MaxHeightRecyclerView multiTextPopupRv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.multiTextPopupRv = multiTextPopupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTextPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTextPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.multi_text_popup_view, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTextPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.cardView is also used in the multi-select popup. The search covers only this root's
      // children, so the two layouts do not collide.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.multi_text_popup_rv;
      MaxHeightRecyclerView multiTextPopupRv = ViewBindings.findChildViewById(rootView, id);
      if (multiTextPopupRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MultiTextPopupViewBinding((LinearLayout) rootView, cardView, multiTextPopupRv);
    }
    // id holds the first ID whose lookup returned null, e.g. R.id.multi_text_popup_rv when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
