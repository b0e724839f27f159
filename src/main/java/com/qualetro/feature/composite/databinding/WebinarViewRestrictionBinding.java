/*
 * Binds the webinar view-restriction layout: a lock icon, title and sub text, and a secondary
 * design-system button on a ConstraintLayout root. inflate inflates the layout and passes the root
 * to bind, which looks up each child by id and casts the root into both rootView and
 * restrictionRoot. The first missing child stops binding with a NullPointerException naming its
 * id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class WebinarViewRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout restrictionRoot;

  @NonNull
  public final Button secondary;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind creates instances, and only after all three child lookups and the icon
   * lookup succeeded.
   */
  private WebinarViewRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockIcon, @NonNull ConstraintLayout restrictionRoot,
      @NonNull Button secondary, @NonNull TextView subText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.restrictionRoot = restrictionRoot;
    this.secondary = secondary;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarViewRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarViewRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but is added only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.webinar_view_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarViewRestrictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is lockIcon, secondary, subText, titleText, which decides the id named when
      // several are missing.
      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if the later children are missing.
      ConstraintLayout restrictionRoot = (ConstraintLayout) rootView;

      id = R.id.secondary;
      Button secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.subText;
      // subText and titleText are platform TextViews, while lockIcon and secondary use
      // design-system classes; a layout using other view classes fails with a ClassCastException
      // on assignment.
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again for rootView, matching restrictionRoot.
      return new WebinarViewRestrictionBinding((ConstraintLayout) rootView, lockIcon,
          restrictionRoot, secondary, subText, titleText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
