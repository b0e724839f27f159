/*
 * Wraps the channel_profile_view_stub layout, whose root is itself the only bound view, a
 * PublisherStripView. bind does no ID lookups: it checks for null and casts, so rootView and
 * grFeedUserChannelLayout always refer to the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.feature.composite.R;

public final class ChannelProfileViewStubBinding implements ViewBinding {
  @NonNull
  private final PublisherStripView rootView;

  @NonNull
  public final PublisherStripView grFeedUserChannelLayout;

  private ChannelProfileViewStubBinding(@NonNull PublisherStripView rootView,
      @NonNull PublisherStripView grFeedUserChannelLayout) {
    this.rootView = rootView;
    this.grFeedUserChannelLayout = grFeedUserChannelLayout;
  }

  @Override
  @NonNull
  public PublisherStripView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelProfileViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelProfileViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the PublisherStripView root is returned, then added to the
    // parent on request. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.channel_profile_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelProfileViewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field. A root of any other type fails here with ClassCastException.
    PublisherStripView grFeedUserChannelLayout = (PublisherStripView) rootView;

    return new ChannelProfileViewStubBinding((PublisherStripView) rootView,
        grFeedUserChannelLayout);
  }
}
