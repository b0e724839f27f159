/*
 * Binds the item_select_country_delegate layout: a ConstraintLayout root with a flag image, a name
 * text and a radio button, the last two of the com.qualetro.atomdesign.component types. inflate
 * builds the tree and hands its root to bind. bind resolves country_flag, country_name and
 * country_radio in that order and returns a binding only when all three resolve. On a miss it
 * throws NullPointerException carrying the resource name of the id that failed.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RadioButton;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ItemSelectCountryDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RadioButton countryRadio;

  private ItemSelectCountryDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag, @NonNull TextView countryName,
      @NonNull RadioButton countryRadio) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryRadio = countryRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here by hand, instead of through the inflater, keeps the return value the inflated
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_country_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are ordered, so when several views are missing, only the first of flag, name and
      // radio appears in the message.
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ItemSelectCountryDelegateBinding((ConstraintLayout) rootView, countryFlag,
          countryName, countryRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
