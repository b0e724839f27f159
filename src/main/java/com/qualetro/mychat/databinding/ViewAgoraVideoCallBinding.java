/*
 * Binds the view_agora_video_call layout to typed fields: the inflate overloads build the view
 * tree, and bind looks up the two required DCFrameLayout children, layoutLarge and layoutSmall,
 * under a DCRelativeLayout root. Both inflate paths end in bind, so any missing child fails the
 * same way.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class ViewAgoraVideoCallBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final DCFrameLayout layoutLarge;

  @NonNull
  public final DCFrameLayout layoutSmall;

  private ViewAgoraVideoCallBinding(@NonNull DCRelativeLayout rootView,
      @NonNull DCFrameLayout layoutLarge, @NonNull DCFrameLayout layoutSmall) {
    this.rootView = rootView;
    this.layoutLarge = layoutLarge;
    this.layoutSmall = layoutSmall;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgoraVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgoraVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_agora_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgoraVideoCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // child's ID, so the exception names the first absent view.
    missingId: {
      id = R.id.layoutLarge;
      DCFrameLayout layoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutLarge == null) {
        break missingId;
      }

      id = R.id.layoutSmall;
      DCFrameLayout layoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmall == null) {
        break missingId;
      }

      // The root must itself be a DCRelativeLayout, or this cast throws ClassCastException.
      return new ViewAgoraVideoCallBinding((DCRelativeLayout) rootView, layoutLarge, layoutSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
