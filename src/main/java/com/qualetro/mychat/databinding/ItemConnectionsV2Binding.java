/*
 * Binds the item_connections_v2 layout: a ConstraintLayout root that holds a DDConnectionsCard
 * with id connection_card. inflate inflates without attaching, adds the root to parent by hand
 * when asked, and passes it to bind. bind finds the card and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.connection.DDConnectionsCard;

public final class ItemConnectionsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DDConnectionsCard connectionCard;

  private ItemConnectionsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DDConnectionsCard connectionCard) {
    this.rootView = rootView;
    this.connectionCard = connectionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a parent applies the parent's layout params while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.item_connections_v2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionsV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.connection_card;
      DDConnectionsCard connectionCard = ViewBindings.findChildViewById(rootView, id);
      if (connectionCard == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemConnectionsV2Binding((ConstraintLayout) rootView, connectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
