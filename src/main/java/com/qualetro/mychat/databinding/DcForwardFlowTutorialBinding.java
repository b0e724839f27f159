/*
 * View binding for dc_forward_flow_tutorial that works without data-binding variables. It holds
 * the root ConstraintLayout plus a button, a GIF view, an indicator background image and a text
 * view. Both inflate paths end in bind, which finds each child by id. bind stops at the first view
 * it cannot find and throws with that view's resource name.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

import pl.droidsonroids.gif.GifImageView;

public final class DcForwardFlowTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView indicatorBackground;

  @NonNull
  public final TextView text;

  private DcForwardFlowTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull GifImageView gif, @NonNull ImageView indicatorBackground, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.gif = gif;
    this.indicatorBackground = indicatorBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcForwardFlowTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcForwardFlowTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dc_forward_flow_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcForwardFlowTutorialBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null, the break leaves id
    // naming that view. Example: if button and gif are found but indicatorBackground is not, id is
    // R.id.indicatorBackground, and the message carries its resource name.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.indicatorBackground;
      ImageView indicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root itself must be a ConstraintLayout, or the
      // cast throws.
      return new DcForwardFlowTutorialBinding((ConstraintLayout) rootView, button, gif,
          indicatorBackground, text);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
