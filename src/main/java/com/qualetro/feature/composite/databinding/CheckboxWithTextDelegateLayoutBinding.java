/*
 * Binds checkbox_with_text_delegate_layout, a ConstraintLayout row made of a design-system
 * CheckBox, an icon and a label. The inflate overloads create the row and hand it to bind. bind
 * can also take a row inflated elsewhere, as long as it holds all three IDs.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CheckBox;
import com.qualetro.feature.composite.R;

public final class CheckboxWithTextDelegateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The icon and label use the platform ImageView and TextView, not design-system components, so
   * the layout must hold those types or subclasses of them.
   */
  @NonNull
  public final ImageView checkboxItemIcon;

  @NonNull
  public final TextView checkboxItemText;

  private CheckboxWithTextDelegateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView checkboxItemIcon,
      @NonNull TextView checkboxItemText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxItemIcon = checkboxItemIcon;
    this.checkboxItemText = checkboxItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxWithTextDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxWithTextDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout attributes take effect. Attaching separately keeps
    // the row, not the parent, as the value handed to bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.checkbox_with_text_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxWithTextDelegateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a failed lookup the block exits with id naming the
    // absent view. checkbox is checked first, then checkbox_item_icon, then checkbox_item_text.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_item_icon;
      ImageView checkboxItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemIcon == null) {
        break missingId;
      }

      id = R.id.checkbox_item_text;
      TextView checkboxItemText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemText == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CheckboxWithTextDelegateLayoutBinding((ConstraintLayout) rootView, checkbox,
          checkboxItemIcon, checkboxItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
