/*
 * Gives typed access to the toolbar and web view of the fragment_source_webview layout, whose root
 * here is a LinearLayout rather than a ConstraintLayout. Inflating goes through bind, which
 * requires both ids and throws naming the first one missing.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

public final class FragmentSourceWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final WebView webView;

  private FragmentSourceWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarV2 toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentSourceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. addView attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_source_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If toolbar is missing, id still holds R.id.toolbar at the break, and webView is never
    // searched.
    missingId: {
      id = R.id.toolbar;
      ToolbarV2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentSourceWebviewBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
