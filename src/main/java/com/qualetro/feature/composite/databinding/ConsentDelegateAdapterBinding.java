/*
 * Holds the views of the consent delegate adapter layout: a check box, an icon, a separator and a
 * text view under a ConstraintLayout root. inflate builds the layout from its resource and always
 * ends in bind. bind finds the four children in a fixed order and throws on the first that is
 * absent; otherwise it passes them to the private constructor. The fields are public and final, so
 * callers read the views straight from the binding after one bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class ConsentDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbConsent;

  @NonNull
  public final ImageView ivConsentIcon;

  @NonNull
  public final Separator separator;

  @NonNull
  public final TextView tvConsentText;

  private ConsentDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbConsent, @NonNull ImageView ivConsentIcon, @NonNull Separator separator,
      @NonNull TextView tvConsentText) {
    this.rootView = rootView;
    this.cbConsent = cbConsent;
    this.ivConsentIcon = ivConsentIcon;
    this.separator = separator;
    this.tvConsentText = tvConsentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root. Attaching is done
    // afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.consent_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDelegateAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the shared throw after the block names
    // the first missing view. Lookup order is cbConsent, ivConsentIcon, separator, tvConsentText.
    missingId: {
      id = R.id.cbConsent;
      // findChildViewById is generic. A view with the right ID but another class fails here with
      // ClassCastException instead of yielding null.
      CheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.ivConsentIcon;
      ImageView ivConsentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvConsentText;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ConsentDelegateAdapterBinding((ConstraintLayout) rootView, cbConsent,
          ivConsentIcon, separator, tvConsentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
