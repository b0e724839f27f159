/*
 * Binds a LinearLayout-rooted popup layout to its one required child, a TextView from the
 * atomdesign component package. inflate builds the layout and hands its root to bind. bind
 * resolves the TextView by id or throws a NullPointerException naming the missing resource.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class PopupMenuBgStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteStoryMenu;

  private PopupMenuBgStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteStoryMenu) {
    this.rootView = rootView;
    this.tvDeleteStoryMenu = tvDeleteStoryMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBgStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBgStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root stays the popup's LinearLayout. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_menu_bg_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBgStoryBinding bind(@NonNull View rootView) {
    // Only one lookup, so the failure is handled inline without a labeled block.
    int id = R.id.tvDeleteStoryMenu;
    TextView tvDeleteStoryMenu = ViewBindings.findChildViewById(rootView, id);
    if (tvDeleteStoryMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout.
    return new PopupMenuBgStoryBinding((LinearLayout) rootView, tvDeleteStoryMenu);
  }
}
