/*
 * Holds typed references to the speaker section of a webinar bottom sheet: a speaker RecyclerView,
 * two title texts, a more-options image, a view-more text, an arrow image, a LinearLayout
 * container, two Separators and a Barrier. Every instance comes from bind, which both inflate
 * overloads reach after inflating the layout. bind checks ten children in a fixed order before it
 * constructs anything. Fields are final and set once, so a binding stays tied to the tree it was
 * built from, and a fresh tree needs a fresh bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

/**
 * Mixes platform and design-system widgets with the same simple names: btnMoreOption and
 * btnViewMore are android.widget types, while imgArrow, title and titleCme are
 * com.qualetro.atomdesign.component types. Each id in the layout must hold the matching class.
 */
public final class WebinarBottomSheetSpeakerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMoreOption;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView imgArrow;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView title;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
   * references. It is still a child View, so it must be present for bind to succeed.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final Separator titleBtmSeparator;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView titleCme;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final LinearLayout viewAllContainer;

  /**
   * Parameters come in the same order bind looks them up, which is alphabetical by field name.
   * Keep bind's call matching this list: title and titleCme share one type, as do
   * titleBtmSeparator and topSeparator, so swapping either pair would still compile.
   */
  private WebinarBottomSheetSpeakerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMoreOption, @NonNull TextView btnViewMore,
      @NonNull com.qualetro.atomdesign.component.ImageView imgArrow, @NonNull RecyclerView rvSpeaker,
      @NonNull com.qualetro.atomdesign.component.TextView title,
      @NonNull Barrier titleBarrier, @NonNull Separator titleBtmSeparator,
      @NonNull com.qualetro.atomdesign.component.TextView titleCme, @NonNull Separator topSeparator,
      @NonNull LinearLayout viewAllContainer) {
    this.rootView = rootView;
    this.btnMoreOption = btnMoreOption;
    this.btnViewMore = btnViewMore;
    this.imgArrow = imgArrow;
    this.rvSpeaker = rvSpeaker;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.titleBtmSeparator = titleBtmSeparator;
    this.titleCme = titleCme;
    this.topSeparator = topSeparator;
    this.viewAllContainer = viewAllContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarBottomSheetSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so layout parameters declared on the XML root are
    // dropped and the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarBottomSheetSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching is done by addView only after inflation, and that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.webinar_bottom_sheet_speaker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarBottomSheetSpeakerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase (btn_more_option, imgArrow, titleBtmSeparator). The
      // layout's id values must use these exact spellings, or the lookup returns null and bind
      // throws.
      id = R.id.btn_more_option;
      ImageView btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      // If the view under imgArrow is a plain android.widget.ImageView, the unchecked generic
      // result fails here with ClassCastException rather than the missing-view exception.
      com.qualetro.atomdesign.component.ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rv_speaker;
      RecyclerView rvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = R.id.title;
      com.qualetro.atomdesign.component.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleBtmSeparator;
      Separator titleBtmSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleBtmSeparator == null) {
        break missingId;
      }

      id = R.id.title_cme;
      com.qualetro.atomdesign.component.TextView titleCme = ViewBindings.findChildViewById(rootView, id);
      if (titleCme == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.viewAllContainer;
      LinearLayout viewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllContainer == null) {
        break missingId;
      }

      return new WebinarBottomSheetSpeakerLayoutBinding((ConstraintLayout) rootView, btnMoreOption,
          btnViewMore, imgArrow, rvSpeaker, title, titleBarrier, titleBtmSeparator, titleCme,
          topSeparator, viewAllContainer);
    }
    // When all ten children are present, this line is never reached. Otherwise id names the first
    // absent child in lookup order: for example, missing rv_speaker and title reports rv_speaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
