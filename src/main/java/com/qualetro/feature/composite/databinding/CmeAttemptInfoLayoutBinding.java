/*
 * Binds cme_attempt_info_layout, a LinearLayout holding an icon and a text view. The inflate
 * overloads create it and call bind. bind finds both children by ID and throws if either is
 * absent, naming the first one missing.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class CmeAttemptInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the design-system ImageView while the text is a platform TextView. The layout must hold
   * views of these types or their subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivAttemptInfo;

  @NonNull
  public final TextView tvAttemptInfo;

  private CmeAttemptInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttemptInfo, @NonNull TextView tvAttemptInfo) {
    this.rootView = rootView;
    this.ivAttemptInfo = ivAttemptInfo;
    this.tvAttemptInfo = tvAttemptInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeAttemptInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeAttemptInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching through addView keeps the LinearLayout as the
    // value that gets bound, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cme_attempt_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeAttemptInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_attempt_info;
      ImageView ivAttemptInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAttemptInfo == null) {
        break missingId;
      }

      id = R.id.tv_attempt_info;
      TextView tvAttemptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CmeAttemptInfoLayoutBinding((LinearLayout) rootView, ivAttemptInfo, tvAttemptInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
