/*
 * Binds the views of the select_country_dialog layout to typed public fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by ID, stops at the first one not found and throws with
 * that child's resource name. When every child is found, bind builds an instance holding the root
 * and all eleven children. The fields are final and set once in the private constructor, so an
 * instance comes only from inflate or bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RadioButton;
import com.qualetro.atomdesign.component.SearchView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class SelectCountryDialogBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeCountryDialogIcon;

  /**
   * Platform ImageView, unlike closeCountryDialogIcon, which uses the design-system ImageView; the
   * field type must match the view class in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final android.widget.ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RadioButton countryRadio;

  @NonNull
  public final RecyclerView countryRecyclerview;

  @NonNull
  public final ProgressBar selectCountryDialogProgress;

  @NonNull
  public final TextView selectCountryLabel;

  @NonNull
  public final Separator selectCountryLabelSeparator;

  @NonNull
  public final SearchView selectCountrySearchView;

  /**
   * A nested ConstraintLayout found by ID below the root, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout selectedCountryLayout;

  @NonNull
  public final Separator selectedCountrySeparator;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private SelectCountryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeCountryDialogIcon, @NonNull android.widget.ImageView countryFlag,
      @NonNull TextView countryName, @NonNull RadioButton countryRadio,
      @NonNull RecyclerView countryRecyclerview, @NonNull ProgressBar selectCountryDialogProgress,
      @NonNull TextView selectCountryLabel, @NonNull Separator selectCountryLabelSeparator,
      @NonNull SearchView selectCountrySearchView,
      @NonNull ConstraintLayout selectedCountryLayout,
      @NonNull Separator selectedCountrySeparator) {
    this.rootView = rootView;
    this.closeCountryDialogIcon = closeCountryDialogIcon;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryRadio = countryRadio;
    this.countryRecyclerview = countryRecyclerview;
    this.selectCountryDialogProgress = selectCountryDialogProgress;
    this.selectCountryLabel = selectCountryLabel;
    this.selectCountryLabelSeparator = selectCountryLabelSeparator;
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
  public static SelectCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout parameters only;
    // attaching is done separately below so that the returned root is the inflated view itself and
    // not the parent.
    View root = inflater.inflate(R.layout.select_country_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // Checks run in a fixed order and id is overwritten before each lookup, so after a break it
    // holds the ID of the first child not found. For example, if close_country_dialog_icon is
    // present but country_flag is absent, the block exits at the second check with id set to
    // R.id.country_flag and no later lookups run.
    missingId: {
      id = R.id.close_country_dialog_icon;
      // findChildViewById searches the views below the root and returns null when none has the ID;
      // the result is cast to the declared variable type.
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

      id = R.id.country_recyclerview;
      RecyclerView countryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerview == null) {
        break missingId;
      }

      id = R.id.select_country_dialog_progress;
      ProgressBar selectCountryDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryDialogProgress == null) {
        break missingId;
      }

      id = R.id.select_country_label;
      TextView selectCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLabel == null) {
        break missingId;
      }

      id = R.id.select_country_label_separator;
      Separator selectCountryLabelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLabelSeparator == null) {
        break missingId;
      }

      id = R.id.select_country_search_view;
      SearchView selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      id = R.id.selected_country_layout;
      ConstraintLayout selectedCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryLayout == null) {
        break missingId;
      }

      id = R.id.selected_country_separator;
      Separator selectedCountrySeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountrySeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new SelectCountryDialogBinding((ConstraintLayout) rootView, closeCountryDialogIcon,
          countryFlag, countryName, countryRadio, countryRecyclerview, selectCountryDialogProgress,
          selectCountryLabel, selectCountryLabelSeparator, selectCountrySearchView,
          selectedCountryLayout, selectedCountrySeparator);
    }
    // Turns the numeric ID into its package-qualified resource name, ending in id/country_flag in
    // the example above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here with NullPointerException instead of
    // yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
