/*
 * Wraps the tag_user_search_item layout, giving typed access to a profile image view and two text
 * views for name and specialty under a RelativeLayout root. inflate builds the tree and delegates
 * to bind. bind verifies all three children exist before constructing the holder, and otherwise
 * throws with the first missing ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.utilities.DCUProfileImageView;

public final class TagUserSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecialty;

  private TagUserSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DCUProfileImageView profileImage, @NonNull TextView tvName,
      @NonNull TextView tvSpecialty) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvName = tvName;
    this.tvSpecialty = tvSpecialty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagUserSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagUserSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent's layout
    // parameters. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_user_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagUserSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order profileImage, tvName, tvSpecialty. Breaking out leaves id set to
    // the first one that returned null, and that ID is what the exception reports.
    missingId: {
      id = R.id.profileImage;
      DCUProfileImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException, not the missing-view exception.
      return new TagUserSearchItemBinding((RelativeLayout) rootView, profileImage, tvName,
          tvSpecialty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
