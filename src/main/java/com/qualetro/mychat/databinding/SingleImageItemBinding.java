/*
 * Wraps the single_image_item layout, whose root must be a LinearLayout, and exposes its one
 * ImageView by id. inflate builds the tree and hands its root to bind. bind looks up
 * ivSingleImageItem and throws a NullPointerException naming that id when it is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class SingleImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingleImageItem;

  private SingleImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSingleImageItem) {
    this.rootView = rootView;
    this.ivSingleImageItem = ivSingleImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.single_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSingleImageItem;
      ImageView ivSingleImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImageItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SingleImageItemBinding((LinearLayout) rootView, ivSingleImageItem);
    }
    // The message names the missing id, e.g. "com.qualetro.mychat:id/ivSingleImageItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
