/*
 * Binds the webinar module row: a ConstraintLayout root holding a lock image and a title text
 * view. The inflate overloads inflate the layout detached, add it to the parent only when
 * attachToParent is set, and always hand the root to bind. bind resolves lockIv then titleTv by id
 * and throws naming the first one missing, otherwise returning a binding whose webinarModuleLayout
 * and rootView are the same view.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class WebinarModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout webinarModuleLayout;

  private WebinarModuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockIv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout webinarModuleLayout) {
    this.rootView = rootView;
    this.lockIv = lockIv;
    this.titleTv = titleTv;
    this.webinarModuleLayout = webinarModuleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.webinar_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarModuleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Taken from the root, not looked up; a root of another type fails this cast.
      ConstraintLayout webinarModuleLayout = (ConstraintLayout) rootView;

      return new WebinarModuleLayoutBinding((ConstraintLayout) rootView, lockIv, titleTv,
          webinarModuleLayout);
    }
    // For example, if lockIv exists but titleTv does not, id is R.id.titleTv and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
