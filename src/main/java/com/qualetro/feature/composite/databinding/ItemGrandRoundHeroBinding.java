/*
 * Wraps the item_grand_round_hero layout, whose FrameLayout root also serves as the
 * grHeroItemComposeHost field. The inflate overloads create the view, optionally attach it to a
 * parent, and pass it to bind, which casts the root rather than searching for a child.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;

public final class ItemGrandRoundHeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout grHeroItemComposeHost;

  private ItemGrandRoundHeroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout grHeroItemComposeHost) {
    this.rootView = rootView;
    this.grHeroItemComposeHost = grHeroItemComposeHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrandRoundHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrandRoundHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from the parent while attaching happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grand_round_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrandRoundHeroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout grHeroItemComposeHost = (FrameLayout) rootView;

    return new ItemGrandRoundHeroBinding((FrameLayout) rootView, grHeroItemComposeHost);
  }
}
