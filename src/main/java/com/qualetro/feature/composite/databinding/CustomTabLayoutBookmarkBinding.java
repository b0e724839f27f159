/*
 * Binds the bookmark variant of the custom tab layout: an icon and a text label in a LinearLayout
 * root, inflated from its own layout resource. inflate always hands the new root to bind, which
 * finds tab_icon and then tab_text and throws on the first that is missing. Apart from the layout
 * resource and the class, it works the same way as the plain custom tab binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CustomTabLayoutBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private CustomTabLayoutBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root. The optional attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_layout_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Sets id before each lookup so the throw after the block names the view that was absent. If
    // tab_icon is missing, tab_text is not searched.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabLayoutBookmarkBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    // Reached only by a break. Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
