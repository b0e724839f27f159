/*
 * Wraps the sponsor_channel_view_stub_layout layout, whose root view is itself the
 * SponsorChannelListView. bind does no child lookups, so rootView and sponsorChannel always hold
 * the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.feature.composite.R;

public final class SponsorChannelViewStubLayoutBinding implements ViewBinding {
  @NonNull
  private final SponsorChannelListView rootView;

  @NonNull
  public final SponsorChannelListView sponsorChannel;

  private SponsorChannelViewStubLayoutBinding(@NonNull SponsorChannelListView rootView,
      @NonNull SponsorChannelListView sponsorChannel) {
    this.rootView = rootView;
    this.sponsorChannel = sponsorChannel;
  }

  @Override
  @NonNull
  public SponsorChannelListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorChannelViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorChannelViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so it takes layout params from
    // the parent while bind still gets the inflated root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sponsor_channel_view_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorChannelViewStubLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the supplied view is a SponsorChannelListView, so
    // bind accepts only this layout's kind of root.
    SponsorChannelListView sponsorChannel = (SponsorChannelListView) rootView;

    return new SponsorChannelViewStubLayoutBinding((SponsorChannelListView) rootView,
        sponsorChannel);
  }
}
