/*
 * Binds the HTML feed-detail layout: a root LinearLayout holding a web view, a loading progress
 * bar, and a read-more container with its label. Both inflate overloads end in bind. bind finds
 * all four views in order and throws NullPointerException naming the first missing id, so a
 * returned binding has every field set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ViewDxFeedDetailHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerReadMore;

  @NonNull
  public final TextView lblReadMore;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The view under R.id.webView must be a WebView or a subclass; the typed assignment in bind
   * rejects anything else with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ViewDxFeedDetailHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerReadMore, @NonNull TextView lblReadMore,
      @NonNull ProgressBar loadingProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerReadMore = containerReadMore;
    this.lblReadMore = lblReadMore;
    this.loadingProgressBar = loadingProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDxFeedDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDxFeedDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attachment is left to the next step. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dx_feed_detail_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDxFeedDetailHtmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // containerReadMore is checked before lblReadMore, so when both are missing the exception
      // names containerReadMore.
      id = R.id.containerReadMore;
      LinearLayout containerReadMore = ViewBindings.findChildViewById(rootView, id);
      if (containerReadMore == null) {
        break missingId;
      }

      id = R.id.lblReadMore;
      TextView lblReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lblReadMore == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast is the last check before construction.
      return new ViewDxFeedDetailHtmlBinding((LinearLayout) rootView, containerReadMore, lblReadMore,
          loadingProgressBar, webView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
