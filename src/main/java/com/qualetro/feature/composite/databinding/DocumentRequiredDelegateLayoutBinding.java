/*
 * Inflates or wraps the document_required_delegate_layout view tree and keeps typed references to
 * its root LinearLayout, two TextViews and one Button. Both inflate overloads end in bind, which
 * looks up each child by id and calls the private constructor, so a holder exists only when every
 * view was found. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DocumentRequiredDelegateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button verificationButton;

  private DocumentRequiredDelegateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleLabel, @NonNull TextView titleLabel,
      @NonNull Button verificationButton) {
    this.rootView = rootView;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.verificationButton = verificationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentRequiredDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRequiredDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout params
    // without adding the view; when attachToParent is true the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.document_required_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRequiredDelegateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still
    // holding the failed lookup; if several views are missing, only the first in lookup order is
    // reported.
    missingId: {
      id = R.id.sub_title_label;
      TextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.verification_button;
      Button verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new DocumentRequiredDelegateLayoutBinding((LinearLayout) rootView, subTitleLabel,
          titleLabel, verificationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
