/*
 * Gives typed access to the webinar_stats_item_layout layout: a ConstraintLayout with an icon, an
 * arrow image, a separator and three text views. Callers either inflate, which creates the view,
 * attaches it to a parent when asked and passes it on, or call bind directly on an existing view.
 * bind resolves all six children in a fixed order. It returns a binding only when each child is
 * present and otherwise throws, naming the first absent id.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding object for the {@code webinar_stats_item_layout} layout.
 */
public final class WebinarStatsItemLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; the layout's root must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageIcon;

  @NonNull
  public final ImageView imgRightGo;

  @NonNull
  public final Separator sepratorTiny;

  /**
   * Like textTitle and textWatch, this field uses the design-system TextView imported above, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWatch;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private WebinarStatsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageIcon, @NonNull ImageView imgRightGo,
      @NonNull Separator sepratorTiny, @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull TextView textWatch) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imgRightGo = imgRightGo;
    this.sepratorTiny = sepratorTiny;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWatch = textWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarStatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarStatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.webinar_stats_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarStatsItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump to the error code while id still holds the
    // resource id of that lookup.
    missingId: {
      id = R.id.imageIcon;
      RoundedImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imgRightGo;
      ImageView imgRightGo = ViewBindings.findChildViewById(rootView, id);
      if (imgRightGo == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both sepratorTiny and textWatch were absent,
      // the error would name sepratorTiny because it is checked first.
      id = R.id.sepratorTiny;
      Separator sepratorTiny = ViewBindings.findChildViewById(rootView, id);
      if (sepratorTiny == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWatch;
      TextView textWatch = ViewBindings.findChildViewById(rootView, id);
      if (textWatch == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null.
      return new WebinarStatsItemLayoutBinding((ConstraintLayout) rootView, imageIcon, imgRightGo,
          sepratorTiny, textSubtitle, textTitle, textWatch);
    }
    // id here is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
