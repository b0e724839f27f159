/*
 * Binds the item_webinar_suggestion layout to typed fields. inflate builds the view tree and hands
 * its root to bind, and bind can also be given a root that was inflated elsewhere. bind looks up
 * seven required children by id, in the order the constructor takes them, and wraps them with the
 * ConstraintLayout root in one holder whose fields are all final. The first lookup that returns
 * null stops construction with a NullPointerException naming that id, so a holder is either
 * complete or never created.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;

public final class ItemWebinarSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebinarCreditsView creditInfo;

  @NonNull
  public final AppCompatImageButton ivMoreOptions;

  @NonNull
  public final RoundedImageView ivThumbnail;

  @NonNull
  public final Separator separator;

  /**
   * This is the platform TextView, while tvPresenter and tvTitle use the com.qualetro.atomdesign
   * TextView, written out in full because the platform class holds the simple name in this file.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvPresenter;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  private ItemWebinarSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebinarCreditsView creditInfo, @NonNull AppCompatImageButton ivMoreOptions,
      @NonNull RoundedImageView ivThumbnail, @NonNull Separator separator,
      @NonNull TextView tvDuration, @NonNull com.qualetro.atomdesign.component.TextView tvPresenter,
      @NonNull com.qualetro.atomdesign.component.TextView tvTitle) {
    this.rootView = rootView;
    this.creditInfo = creditInfo;
    this.ivMoreOptions = ivMoreOptions;
    this.ivThumbnail = ivThumbnail;
    this.separator = separator;
    this.tvDuration = tvDuration;
    this.tvPresenter = tvPresenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebinarSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebinarSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left false here and done by addView below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_webinar_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebinarSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the error lines, with id
    // still holding the failed lookup. For example, if tvDuration and tvTitle are both absent,
    // checking stops at tvDuration and only that id is reported.
    missingId: {
      id = R.id.creditInfo;
      WebinarCreditsView creditInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditInfo == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      AppCompatImageButton ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPresenter;
      com.qualetro.atomdesign.component.TextView tvPresenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      com.qualetro.atomdesign.component.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemWebinarSuggestionBinding((ConstraintLayout) rootView, creditInfo,
          ivMoreOptions, ivThumbnail, separator, tvDuration, tvPresenter, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // id/tvDuration rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
