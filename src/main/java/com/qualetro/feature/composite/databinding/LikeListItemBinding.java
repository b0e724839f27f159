/*
 * Binds the like_list_item layout, one row holding a profile image, a title, a subtitle and a
 * more-options image. inflate creates the tree and passes its root to bind. bind checks the four
 * children in a fixed order and builds the holder only when all four exist. Otherwise it throws,
 * naming the first id it missed. The holder keeps final references into that single tree and never
 * looks views up again.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.feature.composite.R;

public final class LikeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ProfileImageView profileImage;

  /**
   * Typed as the platform TextView, whereas other holders in this package use the design-system
   * TextView, so callers get only the platform API here.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LikeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreOptions,
      @NonNull ProfileImageView profileImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreOptions = moreOptions;
    this.profileImage = profileImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked; passing a null parent
    // together with true fails at addView.
    View root = inflater.inflate(R.layout.like_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order moreOptions, profileImage, subtitle, title. A layout missing
    // both subtitle and title reports only subtitle, because the first failed check breaks out.
    missingId: {
      id = R.id.moreOptions;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ProfileImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new LikeListItemBinding((ConstraintLayout) rootView, moreOptions, profileImage,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the failing id, not its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
