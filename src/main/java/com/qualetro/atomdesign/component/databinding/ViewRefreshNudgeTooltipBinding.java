/*
 * Binds the views of the view_refresh_nudge_tooltip resource, a LinearLayout root with a close
 * icon, a refresh icon and a text. inflate creates the tree and hands it to bind, which looks up
 * three child ids and uses the root as refreshNudgeTooltip. A missing child throws with its
 * resource name instead of yielding a partial binding.
 */
package com.qualetro.atomdesign.component.databinding;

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
import com.qualetro.atomdesign.component.R;

public final class ViewRefreshNudgeTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseNudge;

  @NonNull
  public final ImageView ivRefreshIcon;

  /**
   * Holds the root LinearLayout itself, the same object as rootView; it has no lookup of its own.
   */
  @NonNull
  public final LinearLayout refreshNudgeTooltip;

  @NonNull
  public final TextView tvRefreshNudgeText;

  private ViewRefreshNudgeTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseNudge, @NonNull ImageView ivRefreshIcon,
      @NonNull LinearLayout refreshNudgeTooltip, @NonNull TextView tvRefreshNudgeText) {
    this.rootView = rootView;
    this.ivCloseNudge = ivCloseNudge;
    this.ivRefreshIcon = ivRefreshIcon;
    this.refreshNudgeTooltip = refreshNudgeTooltip;
    this.tvRefreshNudgeText = tvRefreshNudgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshNudgeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshNudgeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes LayoutParams here; the view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_refresh_nudge_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshNudgeTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id holding the failing id. If ivCloseNudge is
    // missing, neither ivRefreshIcon nor tvRefreshNudgeText is checked, and the message names
    // ivCloseNudge.
    missingId: {
      id = R.id.ivCloseNudge;
      ImageView ivCloseNudge = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNudge == null) {
        break missingId;
      }

      id = R.id.ivRefreshIcon;
      ImageView ivRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout refreshNudgeTooltip = (LinearLayout) rootView;

      id = R.id.tvRefreshNudgeText;
      TextView tvRefreshNudgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNudgeText == null) {
        break missingId;
      }

      return new ViewRefreshNudgeTooltipBinding((LinearLayout) rootView, ivCloseNudge, ivRefreshIcon,
          refreshNudgeTooltip, tvRefreshNudgeText);
    }
    // Reached only after a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
