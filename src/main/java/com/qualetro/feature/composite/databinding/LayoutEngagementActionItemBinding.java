/*
 * Wraps the layout_engagement_action_item layout, whose root is itself the EngagementActionView,
 * so bind does no child lookup. It only rejects a null root and casts it, and both inflate
 * overloads funnel through bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.dxfeed.views.EngagementActionView;

public final class LayoutEngagementActionItemBinding implements ViewBinding {
  @NonNull
  private final EngagementActionView rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one identical view.
   */
  @NonNull
  public final EngagementActionView engagementActionView;

  private LayoutEngagementActionItemBinding(@NonNull EngagementActionView rootView,
      @NonNull EngagementActionView engagementActionView) {
    this.rootView = rootView;
    this.engagementActionView = engagementActionView;
  }

  @Override
  @NonNull
  public EngagementActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngagementActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_engagement_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngagementActionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException. A null root has already been
    // rejected above with the message rootView.
    EngagementActionView engagementActionView = (EngagementActionView) rootView;

    return new LayoutEngagementActionItemBinding((EngagementActionView) rootView,
        engagementActionView);
  }
}
