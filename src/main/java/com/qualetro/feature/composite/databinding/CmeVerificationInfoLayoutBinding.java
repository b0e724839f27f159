/*
 * Binds the views of a small info row: a LinearLayout root holding an icon and a text. bind looks
 * up both children under the root and throws NullPointerException naming an absent id. Because
 * inflate always goes through bind, an inflated binding has both fields non-null.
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

public final class CmeVerificationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttemptInfo;

  /**
   * This is the platform TextView, while the icon uses the project's own ImageView component
   * rather than the platform one.
   */
  @NonNull
  public final TextView tvAttemptInfo;

  private CmeVerificationInfoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CmeVerificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeVerificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_verification_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeVerificationInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup searches the root's descendants. If iv_attempt_info is missing, the method
      // stops here and tv_attempt_info is never looked up.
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

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new CmeVerificationInfoLayoutBinding((LinearLayout) rootView, ivAttemptInfo,
          tvAttemptInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
