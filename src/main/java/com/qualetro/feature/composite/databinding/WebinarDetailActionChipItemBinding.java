/*
 * Binds the action chip layout: a LinearLayout root holding a start icon, an end icon and a title.
 * The inflate overloads defer to bind, which looks up the three children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarDetailActionChipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  /**
   * Fully qualified because android.widget.ImageView owns the simple name in this file. The two
   * icons therefore have different types, and each layout element must match its own type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivStart;

  @NonNull
  public final TextView tvActionChipTitle;

  private WebinarDetailActionChipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnd,
      @NonNull com.qualetro.atomdesign.component.ImageView ivStart,
      @NonNull TextView tvActionChipTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvActionChipTitle = tvActionChipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarDetailActionChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarDetailActionChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a LinearLayout, since bind casts it without checking.
    View root = inflater.inflate(R.layout.webinar_detail_action_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarDetailActionChipItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      com.qualetro.atomdesign.component.ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_action_chip_title;
      TextView tvActionChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionChipTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the LinearLayout cast is the last way this
      // method can fail.
      return new WebinarDetailActionChipItemBinding((LinearLayout) rootView, ivEnd, ivStart,
          tvActionChipTitle);
    }
    // Names whichever of ivEnd, ivStart or tv_action_chip_title failed first, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
