/*
 * Binds the dialog_redaction_info layout, rooted in a FrameLayout, to typed references for two
 * design-system image views, a LinearLayout and three design-system text views. inflate always
 * routes through bind. bind finds the six children one after another and either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DialogRedactionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRedactionAnchorIcon;

  @NonNull
  public final ImageView ivRedactionInfo;

  @NonNull
  public final LinearLayout llRedactionInfo;

  @NonNull
  public final TextView tvRedactionBody;

  @NonNull
  public final TextView tvRedactionInfo;

  @NonNull
  public final TextView tvRedactionTitle;

  private DialogRedactionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRedactionAnchorIcon, @NonNull ImageView ivRedactionInfo,
      @NonNull LinearLayout llRedactionInfo, @NonNull TextView tvRedactionBody,
      @NonNull TextView tvRedactionInfo, @NonNull TextView tvRedactionTitle) {
    this.rootView = rootView;
    this.ivRedactionAnchorIcon = ivRedactionAnchorIcon;
    this.ivRedactionInfo = ivRedactionInfo;
    this.llRedactionInfo = llRedactionInfo;
    this.tvRedactionBody = tvRedactionBody;
    this.tvRedactionInfo = tvRedactionInfo;
    this.tvRedactionTitle = tvRedactionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means the parent only contributes layout params
    // unless attachToParent is true; that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_redaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedactionInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup so that, on a break, id names exactly the view
      // that failed.
      id = R.id.iv_redaction_anchor_icon;
      ImageView ivRedactionAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedactionAnchorIcon == null) {
        break missingId;
      }

      id = R.id.iv_redaction_info;
      ImageView ivRedactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedactionInfo == null) {
        break missingId;
      }

      id = R.id.ll_redaction_info;
      // The lookup infers the requested type from the variable, so a view with this id but an
      // incompatible type would fail with a cast error rather than the missing-view exception.
      LinearLayout llRedactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRedactionInfo == null) {
        break missingId;
      }

      id = R.id.tv_redaction_body;
      TextView tvRedactionBody = ViewBindings.findChildViewById(rootView, id);
      if (tvRedactionBody == null) {
        break missingId;
      }

      id = R.id.tv_redaction_info;
      TextView tvRedactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedactionInfo == null) {
        break missingId;
      }

      id = R.id.tv_redaction_title;
      TextView tvRedactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedactionTitle == null) {
        break missingId;
      }

      return new DialogRedactionInfoBinding((FrameLayout) rootView, ivRedactionAnchorIcon,
          ivRedactionInfo, llRedactionInfo, tvRedactionBody, tvRedactionInfo, tvRedactionTitle);
    }
    // For example, if the two image views and ll_redaction_info are found but tv_redaction_body is
    // not, the exception message ends with the resource name for R.id.tv_redaction_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
