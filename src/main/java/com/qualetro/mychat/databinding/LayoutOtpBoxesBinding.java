/*
 * Gives typed access to the layout_otp_boxes views: four text views and one edit text inside a
 * LinearLayout root. Inflation goes through bind, which fetches the five children in order. It
 * returns a binding only when all five are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * Stores references only; nothing here links the text of otpEditText to the four boxes.
 */
public final class LayoutOtpBoxesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otpBox1;

  @NonNull
  public final TextView otpBox2;

  @NonNull
  public final TextView otpBox3;

  @NonNull
  public final TextView otpBox4;

  @NonNull
  public final EditText otpEditText;

  private LayoutOtpBoxesBinding(@NonNull LinearLayout rootView, @NonNull TextView otpBox1,
      @NonNull TextView otpBox2, @NonNull TextView otpBox3, @NonNull TextView otpBox4,
      @NonNull EditText otpEditText) {
    this.rootView = rootView;
    this.otpBox1 = otpBox1;
    this.otpBox2 = otpBox2;
    this.otpBox3 = otpBox3;
    this.otpBox4 = otpBox4;
    this.otpEditText = otpEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_otp_boxes, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpBoxesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if otp_box_3 is absent, boxes 1 and 2 are found and id is set to otp_box_3's value.
    // The break then skips the rest, so the message names otp_box_3 even if otp_edit_text is also
    // absent.
    missingId: {
      id = R.id.otp_box_1;
      TextView otpBox1 = ViewBindings.findChildViewById(rootView, id);
      if (otpBox1 == null) {
        break missingId;
      }

      id = R.id.otp_box_2;
      TextView otpBox2 = ViewBindings.findChildViewById(rootView, id);
      if (otpBox2 == null) {
        break missingId;
      }

      id = R.id.otp_box_3;
      TextView otpBox3 = ViewBindings.findChildViewById(rootView, id);
      if (otpBox3 == null) {
        break missingId;
      }

      id = R.id.otp_box_4;
      TextView otpBox4 = ViewBindings.findChildViewById(rootView, id);
      if (otpBox4 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because four of them share
      // the TextView type and a swap would still compile.
      return new LayoutOtpBoxesBinding((LinearLayout) rootView, otpBox1, otpBox2, otpBox3, otpBox4,
          otpEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
