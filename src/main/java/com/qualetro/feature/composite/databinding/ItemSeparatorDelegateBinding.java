/*
 * Binds the item_separator_delegate layout, a FrameLayout root containing one Separator view found
 * under engagement_buttons_container_separator. With a private constructor, bind is the only way
 * to get an instance. Both inflate overloads use it, and it can also be called on an already
 * inflated view. It throws when no descendant has that id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class ItemSeparatorDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Separator engagementButtonsContainerSeparator;

  private ItemSeparatorDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull Separator engagementButtonsContainerSeparator) {
    this.rootView = rootView;
    this.engagementButtonsContainerSeparator = engagementButtonsContainerSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_separator_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.engagement_buttons_container_separator;
      // findChildViewById searches beneath rootView. A null result, rather than an exception, is
      // what triggers the break below.
      Separator engagementButtonsContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engagementButtonsContainerSeparator == null) {
        break missingId;
      }

      // The FrameLayout cast ties this binding to the layout's root type.
      return new ItemSeparatorDelegateBinding((FrameLayout) rootView,
          engagementButtonsContainerSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
