/*
 * Binds a latest-content list item, rooted in a LinearLayout, to its content-type RecyclerView, a
 * top Separator and a ViewStub with id viewStubSponsorChannel. Callers inflate it through either
 * overload or bind an existing item view. bind resolves the three children and throws on the first
 * missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class WebinarChannelLatestContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentTypes;

  @NonNull
  public final Separator topSeparator;

  /**
   * After ViewStub.inflate the stub removes itself from the hierarchy, so this field keeps
   * pointing at a detached stub and a second inflate throws IllegalStateException. Use the view
   * that inflate returns for the new content.
   */
  @NonNull
  public final ViewStub viewStubSponsorChannel;

  private WebinarChannelLatestContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentTypes, @NonNull Separator topSeparator,
      @NonNull ViewStub viewStubSponsorChannel) {
    this.rootView = rootView;
    this.rvContentTypes = rvContentTypes;
    this.topSeparator = topSeparator;
    this.viewStubSponsorChannel = viewStubSponsorChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarChannelLatestContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarChannelLatestContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the parent's LayoutParams apply without adding the
    // view twice. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.webinar_channel_latest_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarChannelLatestContentItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rv_content_types;
      RecyclerView rvContentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvContentTypes == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.viewStubSponsorChannel;
      // bind expects the stub not yet inflated. An inflated stub is no longer in the tree, so this
      // lookup would not find it.
      ViewStub viewStubSponsorChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSponsorChannel == null) {
        break missingId;
      }

      return new WebinarChannelLatestContentItemBinding((LinearLayout) rootView, rvContentTypes,
          topSeparator, viewStubSponsorChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
