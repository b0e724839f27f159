/*
 * Binds the source-container layout: three circular icons inside a ConstraintLayout group plus a
 * source-count label, all under a LinearLayout root. bind looks up five child views in order. It
 * throws NullPointerException naming the first missing id, and builds the binding only when all
 * five are found. The root is bound twice, as the private rootView and as sourceContainerRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;

public final class ViewSourceContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView icon1;

  @NonNull
  public final CircularImageView icon2;

  @NonNull
  public final CircularImageView icon3;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout sourceContainerRoot;

  @NonNull
  public final ConstraintLayout sourceIcons;

  @NonNull
  public final TextView tvSourceCount;

  private ViewSourceContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView icon1, @NonNull CircularImageView icon2,
      @NonNull CircularImageView icon3, @NonNull LinearLayout sourceContainerRoot,
      @NonNull ConstraintLayout sourceIcons, @NonNull TextView tvSourceCount) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.sourceContainerRoot = sourceContainerRoot;
    this.sourceIcons = sourceIcons;
    this.tvSourceCount = tvSourceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSourceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSourceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is never added twice; parent only supplies layout
    // parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_source_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSourceContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The three icons are resolved in the order 1, 2, 3; with icon2 and icon3 both absent, the
      // message names icon2.
      id = R.id.icon1;
      CircularImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      CircularImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      CircularImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // The root's own id is not looked up; the view is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout sourceContainerRoot = (LinearLayout) rootView;

      id = R.id.sourceIcons;
      ConstraintLayout sourceIcons = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcons == null) {
        break missingId;
      }

      id = R.id.tvSourceCount;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView fills both the root slot and
      // sourceContainerRoot.
      return new ViewSourceContainerBinding((LinearLayout) rootView, icon1, icon2, icon3,
          sourceContainerRoot, sourceIcons, tvSourceCount);
    }
    // Names the failed id, as package:type/entry, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
