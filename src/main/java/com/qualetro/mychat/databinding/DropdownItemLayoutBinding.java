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

/**
 * ViewBinding for {@code dropdown_item_layout}.
 */
public final class DropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownItemText;

  private DropdownItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownItemText) {
    this.rootView = rootView;
    this.dropdownItemText = dropdownItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into {@code parent}'s layout params and attaches it to
   * {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only, and the view is added
    // here instead. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dropdown_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@code dropdown_item_layout} view.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static DropdownItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    int missingId;
    // Check for a missing id and throw a NullPointerException with the missing id name.
    missingId = 0;
    // 0 means nothing is missing, since Android resource ids are never 0.
    id = R.id.dropdown_item_text;
    TextView dropdownItemText = ViewBindings.findChildViewById(rootView, id);
    if (dropdownItemText == null) {
      missingId = id;
    }
    if (missingId != 0) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(missingId)));
    }
    // The layout root must be a LinearLayout, or this cast fails.
    return new DropdownItemLayoutBinding((LinearLayout) rootView, dropdownItemText);
  }
}
