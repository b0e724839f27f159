/*
 * Binds the webinar credits layout, rooted in a LinearLayout, to one ImageView and two
 * design-system TextViews. inflate creates the view tree and hands it to bind, which looks up each
 * child by id in a fixed order and fails on the first one that is absent.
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

public final class ViewWebinarCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreditIcon;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvExpiration;

  private ViewWebinarCreditsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCreditIcon,
      @NonNull TextView tvCredits, @NonNull TextView tvExpiration) {
    this.rootView = rootView;
    this.ivCreditIcon = ivCreditIcon;
    this.tvCredits = tvCredits;
    this.tvExpiration = tvExpiration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebinarCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so layout parameters declared on the XML root are
    // dropped and the root is not attached. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebinarCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_webinar_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebinarCreditsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run icon, then credits, then expiration. When several children are absent, the
      // exception names only the earliest in this order: for example, missing tvCredits and
      // tvExpiration reports tvCredits.
      id = R.id.ivCreditIcon;
      ImageView ivCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditIcon == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tvExpiration;
      TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // children have been found.
      return new ViewWebinarCreditsBinding((LinearLayout) rootView, ivCreditIcon, tvCredits,
          tvExpiration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
