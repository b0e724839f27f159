/*
 * Wraps the content type section item layout: a LinearLayout root holding one RecyclerView.
 * inflate creates the layout and passes the root to bind. bind looks up the RecyclerView and
 * throws if it is absent, so a returned binding always has both views set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ContentTypeSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentTypes;

  private ContentTypeSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentTypes) {
    this.rootView = rootView;
    this.rvContentTypes = rvContentTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTypeSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTypeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false. addView attaches it
    // only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_type_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTypeSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only serves to share the throw. A missing
    // rv_content_types breaks out with id still set to its ID.
    missingId: {
      id = R.id.rv_content_types;
      RecyclerView rvContentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvContentTypes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ContentTypeSectionItemBinding((LinearLayout) rootView, rvContentTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
