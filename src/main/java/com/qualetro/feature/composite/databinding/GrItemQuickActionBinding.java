/*
 * Holds typed references to the views of the gr_item_quick_action layout: a ConstraintLayout root
 * with an icon and a title. The inflate overloads inflate the layout, optionally attach it, and
 * hand the root to bind, which looks each child up by id in a fixed order and either returns a
 * filled holder or throws naming the first id it could not find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrItemQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView quickActionTitle;

  private GrItemQuickActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView quickActionTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.quickActionTitle = quickActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the parent, when given, only shapes the
    // layout params during inflation.
    View root = inflater.inflate(R.layout.gr_item_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrItemQuickActionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id still set
    // to the lookup that came back null; for example if icon is found but quick_action_title is
    // not, the message names quick_action_title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.quick_action_title;
      TextView quickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionTitle == null) {
        break missingId;
      }

      return new GrItemQuickActionBinding((ConstraintLayout) rootView, icon, quickActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
