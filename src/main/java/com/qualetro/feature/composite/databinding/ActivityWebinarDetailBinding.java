/*
 * Gives the activity_webinar_detail layout a holder with one typed child. inflate creates the
 * views, optionally adds the root to the given parent, and calls bind. bind must find a
 * FrameLayout with id container below the root, or it throws a NullPointerException naming that
 * id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ActivityWebinarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityWebinarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebinarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A root built this way has no parent, so its layout attributes that depend on a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebinarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webinar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebinarDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // The block exits normally only through break; its return handles the found case, so reaching
    // the code after it always means the lookup failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityWebinarDetailBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
