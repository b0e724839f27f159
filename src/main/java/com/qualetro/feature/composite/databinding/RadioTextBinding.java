/*
 * Binds the radio-with-text layout: a LinearLayout root holding an icon and a text view. inflate
 * creates R.layout.radio_text, attaches it only on request, and calls bind. bind uses the root
 * itself as radioContainer, then requires the radio_icon and radio_text descendants. A missing one
 * aborts with a NullPointerException naming its id.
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

public final class RadioTextBinding implements ViewBinding {
  /**
   * Same object as radioContainer, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioContainer;

  @NonNull
  public final ImageView radioIcon;

  @NonNull
  public final TextView radioText;

  /**
   * Only bind constructs instances, after both child lookups succeed.
   */
  private RadioTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout radioContainer,
      @NonNull ImageView radioIcon, @NonNull TextView radioText) {
    this.rootView = rootView;
    this.radioContainer = radioContainer;
    this.radioIcon = radioIcon;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned for bind. A
    // supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.radio_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTextBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      // The container is not looked up but cast from the root. A non-LinearLayout root throws
      // ClassCastException before any child is checked.
      LinearLayout radioContainer = (LinearLayout) rootView;

      id = R.id.radio_icon;
      ImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioIcon == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      return new RadioTextBinding((LinearLayout) rootView, radioContainer, radioIcon, radioText);
    }
    // Only radio_icon or radio_text can be reported here, since the container never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
