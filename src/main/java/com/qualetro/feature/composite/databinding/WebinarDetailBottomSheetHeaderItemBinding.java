/*
 * Binds the bottom-sheet header layout, exposing its title, description, credits view, info card
 * with message, learn-more button, separator and the container mircositeContainer. Both inflate
 * overloads end in bind. bind resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first missing id. Only after all lookups succeed does it cast
 * the root to ConstraintLayout and call the private constructor.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;

public final class WebinarDetailBottomSheetHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  /**
   * A platform Button, unlike the design-system TextView used for the text fields, so the
   * btn_learn_more element must be an android.widget.Button or subclass.
   */
  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final WebinarCreditsView creditInfo;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTitle;

  /**
   * infoView and tvInfoMessage are each resolved from the root, so both references are available
   * however the layout nests them.
   */
  @NonNull
  public final CardView infoView;

  /**
   * Looked up by the id mircositeContainer; renaming that id in the layout without changing bind
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout mircositeContainer;

  @NonNull
  public final TextView tvInfoMessage;

  private WebinarDetailBottomSheetHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull Button btnLearnMore,
      @NonNull WebinarCreditsView creditInfo, @NonNull TextView headerDescription,
      @NonNull TextView headerTitle, @NonNull CardView infoView,
      @NonNull LinearLayout mircositeContainer, @NonNull TextView tvInfoMessage) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnLearnMore = btnLearnMore;
    this.creditInfo = creditInfo;
    this.headerDescription = headerDescription;
    this.headerTitle = headerTitle;
    this.infoView = infoView;
    this.mircositeContainer = mircositeContainer;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarDetailBottomSheetHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarDetailBottomSheetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated ConstraintLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.webinar_detail_bottom_sheet_header_item, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run bottomSeparator, btn_learn_more, credit_info, header_description, header_title,
   * info_view, mircositeContainer, tv_info_message; with both header_title and tv_info_message
   * missing, the message names header_title.
   */
  @NonNull
  public static WebinarDetailBottomSheetHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.credit_info;
      WebinarCreditsView creditInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditInfo == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info_view;
      CardView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mircositeContainer;
      LinearLayout mircositeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mircositeContainer == null) {
        break missingId;
      }

      id = R.id.tv_info_message;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // though every child was found.
      return new WebinarDetailBottomSheetHeaderItemBinding((ConstraintLayout) rootView,
          bottomSeparator, btnLearnMore, creditInfo, headerDescription, headerTitle, infoView,
          mircositeContainer, tvInfoMessage);
    }
    // Converts the last assigned id into its resource name so the exception identifies the missing
    // element instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
