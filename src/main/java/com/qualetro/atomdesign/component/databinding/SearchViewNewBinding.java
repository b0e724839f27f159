/*
 * Binds the search_view_new layout, resolving the same three child ids and types that
 * SearchViewBinding resolves for search_view. Code using either binding reaches the icon, delete
 * text and input fields by identical names. bind checks the children in order and builds the
 * object only when all are present, and both inflate overloads end in bind.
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

public final class SearchViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchViewDeleteTextView;

  @NonNull
  public final EditText searchViewInputEditText;

  private SearchViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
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
  public static SearchViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create suitable layout params without attaching. The
    // addView below attaches only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.search_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewNewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is icon, delete text view, input. The first child found null breaks out, so
    // a layout missing both the icon and the input reports search_icon.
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SearchViewNewBinding((ConstraintLayout) rootView, searchIcon,
          searchViewDeleteTextView, searchViewInputEditText);
    }
    // getResourceName supplies the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
