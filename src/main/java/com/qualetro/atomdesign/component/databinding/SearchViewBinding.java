/*
 * Binds the search view layout: a ConstraintLayout root with a search icon, a delete text view and
 * an input EditText. Inflation funnels into bind, which fetches the three children in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchViewDeleteTextView;

  @NonNull
  public final EditText searchViewInputEditText;

  private SearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
      @NonNull TextView searchViewDeleteTextView, @NonNull EditText searchViewInputEditText) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchViewDeleteTextView = searchViewDeleteTextView;
    this.searchViewInputEditText = searchViewInputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the error path instead of reaching the constructor. For
    // example, if only the input is missing, the icon and delete lookups succeed and the message
    // ends with the resource name search_view_input_editText.
    missingId: {
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view_delete_text_view;
      TextView searchViewDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDeleteTextView == null) {
        break missingId;
      }

      id = R.id.search_view_input_editText;
      EditText searchViewInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewInputEditText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchViewBinding((ConstraintLayout) rootView, searchIcon,
          searchViewDeleteTextView, searchViewInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
