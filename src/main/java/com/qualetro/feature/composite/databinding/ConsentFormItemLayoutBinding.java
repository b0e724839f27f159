/*
 * Collects the views of the consent form item layout behind one object: a title, an edit text, an
 * error message, a country code, an icon, two separators and a ConstraintLayout Group. inflate
 * creates the layout and always delegates to bind. bind looks up the eight children one by one in
 * declaration order and stops at the first missing one, throwing a NullPointerException that names
 * its resource. The private constructor runs only when all eight are found, so every field of a
 * returned binding is set. The root itself is taken by cast, not by lookup.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.EditText;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ConsentFormItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final EditText consentEditText;

  @NonNull
  public final TextView consentFormTitle;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views whose IDs it lists, so changing its visibility shows or hides those views together.
   */
  @NonNull
  public final Group countryButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final Separator countryCodeSeperator;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final TextView errorMessage;

  private ConsentFormItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull EditText consentEditText,
      @NonNull TextView consentFormTitle, @NonNull Group countryButton,
      @NonNull TextView countryCode, @NonNull Separator countryCodeSeperator,
      @NonNull ImageView countryIcon, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.consentEditText = consentEditText;
    this.consentFormTitle = consentFormTitle;
    this.countryButton = countryButton;
    this.countryCode = countryCode;
    this.countryCodeSeperator = countryCodeSeperator;
    this.countryIcon = countryIcon;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; the parent only
    // supplies layout params. Attaching happens next, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.consent_form_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched so the throw after the labeled block can name it. Example:
    // if country_code is absent, the first four lookups succeed, id is R.id.country_code at the
    // break, and the last three views are never searched.
    missingId: {
      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.consent_edit_text;
      EditText consentEditText = ViewBindings.findChildViewById(rootView, id);
      if (consentEditText == null) {
        break missingId;
      }

      id = R.id.consent_form_title;
      TextView consentFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentFormTitle == null) {
        break missingId;
      }

      id = R.id.country_button;
      // The Group is found like any other child, so the layout must give it the country_button ID
      // or bind fails.
      Group countryButton = ViewBindings.findChildViewById(rootView, id);
      if (countryButton == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_seperator;
      Separator countryCodeSeperator = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSeperator == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The cast to ConstraintLayout throws
      // ClassCastException if the root is another view type.
      return new ConsentFormItemLayoutBinding((ConstraintLayout) rootView, bottomSeparator,
          consentEditText, consentFormTitle, countryButton, countryCode, countryCodeSeperator,
          countryIcon, errorMessage);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
