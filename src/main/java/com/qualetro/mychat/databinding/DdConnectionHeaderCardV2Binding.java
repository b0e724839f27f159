/*
 * View binding for the dd_connection_header_card_v2 layout, with a ConstraintLayout root, a text
 * view and two separators. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by id and builds the instance only when all three are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;

public final class DdConnectionHeaderCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final TextView connectionText;

  @NonNull
  public final DCSeparator topSeparator;

  private DdConnectionHeaderCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DCSeparator bottomSeparator, @NonNull TextView connectionText,
      @NonNull DCSeparator topSeparator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.connectionText = connectionText;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdConnectionHeaderCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdConnectionHeaderCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dd_connection_header_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdConnectionHeaderCardV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first absent view; the checks run in the order bottom separator, text, top
    // separator.
    missingId: {
      id = R.id.bottom_separator;
      DCSeparator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.connectionText;
      TextView connectionText = ViewBindings.findChildViewById(rootView, id);
      if (connectionText == null) {
        break missingId;
      }

      id = R.id.top_separator;
      DCSeparator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DdConnectionHeaderCardV2Binding((ConstraintLayout) rootView, bottomSeparator,
          connectionText, topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
