/*
 * Binds the channel_unfollow_dialog layout, a ConstraintLayout with a close icon, a separator, a
 * title and an unfollow button. inflate creates the hierarchy and delegates to bind, which
 * resolves the four children by ID. The returned binding's fields never change afterwards, and any
 * absent child makes bind throw rather than return a partial binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ChannelUnfollowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform ImageView, while the other children use the design-system component
   * classes imported above.
   */
  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Separator separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button unfollowButton;

  private ChannelUnfollowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossButton, @NonNull Separator separator, @NonNull TextView title,
      @NonNull Button unfollowButton) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.separator = separator;
    this.title = title;
    this.unfollowButton = unfollowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelUnfollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelUnfollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the dialog root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.channel_unfollow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelUnfollowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cross_button, separator, title, unfollow_button. id tracks the
    // current one, so the exception below names the first view not found.
    missingId: {
      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfollow_button;
      Button unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      return new ChannelUnfollowDialogBinding((ConstraintLayout) rootView, crossButton, separator,
          title, unfollowButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
