/*
 * Wraps the feed_media_view_stub layout, whose root view is itself a RecyclerView, so callers
 * reach that list through a typed field. Both inflate overloads create the hierarchy and pass its
 * root to bind. bind casts that root and stores the same object as both the root and rvFeedMedia.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;

public final class FeedMediaViewStubBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFeedMedia;

  private FeedMediaViewStubBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFeedMedia) {
    this.rootView = rootView;
    this.rvFeedMedia = rvFeedMedia;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMediaViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMediaViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, which is the view bind needs. Attaching by hand afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.feed_media_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMediaViewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvFeedMedia = (RecyclerView) rootView;

    return new FeedMediaViewStubBinding((RecyclerView) rootView, rvFeedMedia);
  }
}
