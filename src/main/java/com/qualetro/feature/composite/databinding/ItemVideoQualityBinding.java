/*
 * Binds the item_video_quality layout, a ConstraintLayout root with a circle check box, a quality
 * label and a resolution text; the two texts are of the com.qualetro.atomdesign.component TextView
 * type. Callers either inflate a new tree or pass an inflated one to bind. Both routes resolve the
 * three children in order and get a binding only if each is present. A missing child raises
 * NullPointerException with that id's resource name instead of leaving a null field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ItemVideoQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox circleCheckbox;

  @NonNull
  public final TextView qualityLabel;

  @NonNull
  public final TextView qualityResolution;

  private ItemVideoQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox circleCheckbox, @NonNull TextView qualityLabel,
      @NonNull TextView qualityResolution) {
    this.rootView = rootView;
    this.circleCheckbox = circleCheckbox;
    this.qualityLabel = qualityLabel;
    this.qualityResolution = qualityResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout root. Attaching when
    // requested is done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQualityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it identifies which of circle_checkbox, quality_label
    // or quality_resolution was absent.
    int id;
    missingId: {
      id = R.id.circle_checkbox;
      CheckBox circleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (circleCheckbox == null) {
        break missingId;
      }

      id = R.id.quality_label;
      TextView qualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualityLabel == null) {
        break missingId;
      }

      id = R.id.quality_resolution;
      TextView qualityResolution = ViewBindings.findChildViewById(rootView, id);
      if (qualityResolution == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed.
      return new ItemVideoQualityBinding((ConstraintLayout) rootView, circleCheckbox, qualityLabel,
          qualityResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
