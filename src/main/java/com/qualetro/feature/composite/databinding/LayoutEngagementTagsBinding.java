/*
 * Binds the layout_engagement_tags layout, a LinearLayout holding a tag icon and tag text, into
 * one holder. inflate creates the view tree and passes its root to bind, which requires both
 * children. bind throws a NullPointerException naming the first missing id, and the icon is
 * checked before the text.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class LayoutEngagementTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvTagText;

  private LayoutEngagementTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagIcon,
      @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngagementTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The view is attached below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_engagement_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngagementTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTagIcon;
      ImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // both lookups succeeded.
      return new LayoutEngagementTagsBinding((LinearLayout) rootView, ivTagIcon, tvTagText);
    }
    // Reached only through a break, so id is the resource of whichever child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
