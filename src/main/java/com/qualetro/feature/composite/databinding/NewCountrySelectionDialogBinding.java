/*
 * Binds a country selection dialog layout: a ConstraintLayout root with eight required child
 * views. The children mix design-component views with a platform ImageView and a nested
 * ConstraintLayout. The inflate overloads build the view tree and then call bind, which resolves
 * all eight children by id in field order before constructing the holder. The first absent child
 * aborts the whole bind with a NullPointerException that names it.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RadioButton;
import com.qualetro.atomdesign.component.SearchView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class NewCountrySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeCountryDialogIcon;

  /**
   * Written with the full platform name because the imported ImageView is the design-component
   * class. The view with id country_flag must be a platform ImageView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final android.widget.ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RadioButton countryRadio;

  @NonNull
  public final TextView selectCountryLabel;

  @NonNull
  public final SearchView selectCountrySearchView;

  @NonNull
  public final ConstraintLayout selectedCountryLayout;

  @NonNull
  public final Separator selectedCountrySeparator;

  private NewCountrySelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeCountryDialogIcon, @NonNull android.widget.ImageView countryFlag,
      @NonNull TextView countryName, @NonNull RadioButton countryRadio,
      @NonNull TextView selectCountryLabel, @NonNull SearchView selectCountrySearchView,
      @NonNull ConstraintLayout selectedCountryLayout,
      @NonNull Separator selectedCountrySeparator) {
    this.rootView = rootView;
    this.closeCountryDialogIcon = closeCountryDialogIcon;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryRadio = countryRadio;
    this.selectCountryLabel = selectCountryLabel;
    this.selectCountrySearchView = selectCountrySearchView;
    this.selectedCountryLayout = selectedCountryLayout;
    this.selectedCountrySeparator = selectedCountrySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCountrySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so no parent-derived layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCountrySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, while parent still supplies layout
    // params. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_country_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCountrySelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing child. For example,
    // if only the search view is absent, five lookups succeed and the sixth reports
    // select_country_search_view.
    missingId: {
      id = R.id.close_country_dialog_icon;
      ImageView closeCountryDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeCountryDialogIcon == null) {
        break missingId;
      }

      id = R.id.country_flag;
      android.widget.ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_radio;
      RadioButton countryRadio = ViewBindings.findChildViewById(rootView, id);
      if (countryRadio == null) {
        break missingId;
      }

      id = R.id.select_country_label;
      TextView selectCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLabel == null) {
        break missingId;
      }

      id = R.id.select_country_search_view;
      SearchView selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      id = R.id.selected_country_layout;
      // This nested ConstraintLayout is found by id like any other child; only the outer root is
      // taken without a lookup.
      ConstraintLayout selectedCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryLayout == null) {
        break missingId;
      }

      id = R.id.selected_country_separator;
      Separator selectedCountrySeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountrySeparator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new NewCountrySelectionDialogBinding((ConstraintLayout) rootView,
          closeCountryDialogIcon, countryFlag, countryName, countryRadio, selectCountryLabel,
          selectCountrySearchView, selectedCountryLayout, selectedCountrySeparator);
    }
    // getResourceName runs only on this failure path, converting the saved id back to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
