/*
 * Wraps the register_me_layout_view_stub resource, a ConstraintLayout root with a LinearLayout, an
 * ImageView and four TextViews. notifyIcon, tvGoesLiveOn, tvInfo and tvLiveDateTime use the
 * com.qualetro.atomdesign.component types, while btnNotifyMe is a platform LinearLayout and
 * tvNotify a platform android.widget.TextView, so code using those two gets only the platform API.
 * Both inflate overloads run into bind, which resolves all six children by ID and returns a
 * binding only when every one is found; otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class RegisterMeLayoutViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; if the view under this ID has another type, bind fails with
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout btnNotifyMe;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView tvGoesLiveOn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLiveDateTime;

  /**
   * Declared as the platform TextView, unlike the other text fields, so the view under tvNotify
   * only has to be an android.widget.TextView for bind to accept it.
   */
  @NonNull
  public final android.widget.TextView tvNotify;

  private RegisterMeLayoutViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNotifyMe, @NonNull ImageView notifyIcon,
      @NonNull TextView tvGoesLiveOn, @NonNull TextView tvInfo, @NonNull TextView tvLiveDateTime,
      @NonNull android.widget.TextView tvNotify) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.notifyIcon = notifyIcon;
    this.tvGoesLiveOn = tvGoesLiveOn;
    this.tvInfo = tvInfo;
    this.tvLiveDateTime = tvLiveDateTime;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterMeLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMeLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root itself; if attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.register_me_layout_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMeLayoutViewStubBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The six lookups run in field order; the first null leaves its ID in id and skips the
    // constructor call.
    missingId: {
      id = R.id.btnNotifyMe;
      LinearLayout btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.notifyIcon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.tvGoesLiveOn;
      TextView tvGoesLiveOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoesLiveOn == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLiveDateTime;
      TextView tvLiveDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDateTime == null) {
        break missingId;
      }

      // The target type here is android.widget.TextView, so any platform TextView subclass under
      // this ID is accepted.
      id = R.id.tvNotify;
      android.widget.TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new RegisterMeLayoutViewStubBinding((ConstraintLayout) rootView, btnNotifyMe,
          notifyIcon, tvGoesLiveOn, tvInfo, tvLiveDateTime, tvNotify);
    }
    // For example, if only tvInfo is absent, the first three lookups pass and the message ends in
    // id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
