/*
 * Binds the source container layout: a LinearLayout root holding a ConstraintLayout of three
 * circular icons and a text view for a source count. inflate always goes through bind, which finds
 * each required child by id in a fixed order and either returns a binding with all of them or
 * throws naming the first one absent. sourceContainerRoot and the private rootView are the same
 * LinearLayout.
 */
package com.qualetro.mychat.databinding;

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
import com.qualetro.mychat.R;

public final class ViewSourceContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView icon1;

  @NonNull
  public final CircularImageView icon2;

  @NonNull
  public final CircularImageView icon3;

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
    // The parent only supplies layout params here; the view is added separately so that bind
    // always receives the layout's root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_source_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSourceContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order icon1, icon2, icon3, sourceIcons, tvSourceCount decides which id the error
    // reports when several are absent.
    missingId: {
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

      // No lookup: the root doubles as this field, and a root that is not a LinearLayout fails the
      // cast.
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

      return new ViewSourceContainerBinding((LinearLayout) rootView, icon1, icon2, icon3,
          sourceContainerRoot, sourceIcons, tvSourceCount);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
