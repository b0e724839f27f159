/*
 * Binds a ConstraintLayout-rooted row holding one required ImageView. inflate builds the view tree
 * and passes the root to bind, which finds the ImageView by id or throws a NullPointerException
 * with that id's resource name.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class PhotoeditorRowStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSticker;

  private PhotoeditorRowStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSticker) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoeditorRowStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoeditorRowStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the binding's root is the row, not the
    // parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.photoeditor_row_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoeditorRowStickerBinding bind(@NonNull View rootView) {
    // One child means no labeled block is needed; the null case throws inline.
    int id = R.id.imgSticker;
    ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
    if (imgSticker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the inflated root to be a ConstraintLayout.
    return new PhotoeditorRowStickerBinding((ConstraintLayout) rootView, imgSticker);
  }
}
