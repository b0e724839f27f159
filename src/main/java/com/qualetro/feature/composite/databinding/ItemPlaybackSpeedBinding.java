/*
 * Binds the item_playback_speed layout, a ConstraintLayout root holding an ImageView at check_icon
 * and a design-system TextView at speed_label. inflate creates the root and passes it to bind.
 * bind finds both children, check_icon first, and returns a binding or throws naming the first id
 * it could not find.
 */
package com.qualetro.feature.composite.databinding;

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
import com.qualetro.feature.composite.R;

public final class ItemPlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * This is com.qualetro.atomdesign.component.TextView, not android.widget.TextView.
   */
  @NonNull
  public final TextView speedLabel;

  private ItemPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView speedLabel) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.speedLabel = speedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without attaching it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.speed_label;
      // The lookup is typed by the import, so a plain android.widget.TextView under speed_label
      // would fail here with ClassCastException rather than the missing-view error.
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, and happens
      // only after both children were found.
      return new ItemPlaybackSpeedBinding((ConstraintLayout) rootView, checkIcon, speedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
