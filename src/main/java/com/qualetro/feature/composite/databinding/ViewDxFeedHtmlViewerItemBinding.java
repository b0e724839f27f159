/*
 * Binds the HTML viewer item layout, which pairs a title label with a DxFeedDetailHtmlView under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up htmlView, then title, and
 * throws NullPointerException naming the first one missing; otherwise every field is non-null.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;

public final class ViewDxFeedHtmlViewerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the custom view type, so the layout must place a DxFeedDetailHtmlView or a subclass
   * under R.id.htmlView.
   */
  @NonNull
  public final DxFeedDetailHtmlView htmlView;

  @NonNull
  public final TextView title;

  private ViewDxFeedHtmlViewerItemBinding(@NonNull LinearLayout rootView,
      @NonNull DxFeedDetailHtmlView htmlView, @NonNull TextView title) {
    this.rootView = rootView;
    this.htmlView = htmlView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDxFeedHtmlViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDxFeedHtmlViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked. A true
    // attachToParent with a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.view_dx_feed_html_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDxFeedHtmlViewerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.htmlView;
      DxFeedDetailHtmlView htmlView = ViewBindings.findChildViewById(rootView, id);
      if (htmlView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a differently typed root fails here even when both
      // children were found.
      return new ViewDxFeedHtmlViewerItemBinding((LinearLayout) rootView, htmlView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
