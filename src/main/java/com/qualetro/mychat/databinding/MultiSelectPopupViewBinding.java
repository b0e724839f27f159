/*
 * Wraps the multi-select popup, a LinearLayout root that contains a card, a scroll container, a
 * height-limited RecyclerView and a done button. Callers inflate through either inflate overload
 * or wrap an existing root with bind. In both cases the four children are resolved in a fixed
 * order and the binding is built only when all are present. Otherwise an exception names the first
 * absent ID in that order: btnDone, then cardView, then the scroll layout, then the list.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.MaxHeightRecyclerView;

public final class MultiSelectPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView multiSelectPopupMainLayout;

  @NonNull
  public final MaxHeightRecyclerView multiSelectPopupRv;

  private MultiSelectPopupViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull CardView cardView, @NonNull NestedScrollView multiSelectPopupMainLayout,
      @NonNull MaxHeightRecyclerView multiSelectPopupRv) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardView = cardView;
    this.multiSelectPopupMainLayout = multiSelectPopupMainLayout;
    this.multiSelectPopupRv = multiSelectPopupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root. When a
    // parent is given, it still contributes layout params.
    View root = inflater.inflate(R.layout.multi_select_popup_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // IDs are looked up only among this root's descendants, so an ID that other layouts also use
      // resolves to the view in this popup.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.multi_select_popup_main_layout;
      NestedScrollView multiSelectPopupMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectPopupMainLayout == null) {
        break missingId;
      }

      id = R.id.multi_select_popup_rv;
      // The found view is cast to the declared type on assignment; a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      MaxHeightRecyclerView multiSelectPopupRv = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectPopupRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MultiSelectPopupViewBinding((LinearLayout) rootView, btnDone, cardView,
          multiSelectPopupMainLayout, multiSelectPopupRv);
    }
    // id names the first lookup that failed; if btnDone and cardView are both absent, only btnDone
    // is reported because the check stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
