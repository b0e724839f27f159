/*
 * Binds the bottom navigation layout, whose LinearLayout root holds one BottomBarMainViewGroupNew.
 * bind looks that child up by id and throws, naming it, when it is absent; both inflate overloads
 * inflate the layout detached, then run bind, adding the root to the parent only when
 * attachToParent is set.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.docquitybottombar.BottomBarMainViewGroupNew;
import com.qualetro.mychat.R;

public final class ViewStubBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarMainViewGroupNew bottomBarNav;

  /**
   * Same object as the private rootView, exposed under the layout's id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  private ViewStubBottomNavBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarMainViewGroupNew bottomBarNav, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomBarNav = bottomBarNav;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubBottomNavBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBarNav;
      BottomBarMainViewGroupNew bottomBarNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNav == null) {
        break missingId;
      }

      // The only lookup that can fail is bottomBarNav; from here on the binding is built unless
      // the root is not a LinearLayout, in which case the cast throws.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      return new ViewStubBottomNavBarBinding((LinearLayout) rootView, bottomBarNav, bottomLayout);
    }
    // id still holds R.id.bottomBarNav here, the single id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
