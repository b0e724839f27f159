/*
 * View binding for about_channel_tab_fragment, whose single required child is an included about
 * channel item layout. inflate() inflates without attaching, adds the root to the parent when
 * asked, and calls bind(). bind() finds the included root by id, binds it through
 * AboutChannelItemLayoutBinding.bind(), and stores that nested binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class AboutChannelTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AboutChannelItemLayoutBinding aboutChannelLayout;

  private AboutChannelTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AboutChannelItemLayoutBinding aboutChannelLayout) {
    this.rootView = rootView;
    this.aboutChannelLayout = aboutChannelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done later with addView, so the
    // returned root is still the layout's own root.
    View root = inflater.inflate(R.layout.about_channel_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutChannelTabFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_channel_layout;
      View aboutChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutChannelLayout == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the nested bind throws with that inner
      // view's id instead of reaching the missing-id path below.
      AboutChannelItemLayoutBinding binding_aboutChannelLayout = AboutChannelItemLayoutBinding.bind(aboutChannelLayout);

      return new AboutChannelTabFragmentBinding((ConstraintLayout) rootView,
          binding_aboutChannelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
