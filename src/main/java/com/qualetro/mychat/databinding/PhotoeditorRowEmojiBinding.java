/*
 * Binds a LinearLayout-rooted row that holds one required TextView. inflate builds the row and
 * passes the root to bind, which resolves the TextView by id or throws a NullPointerException
 * carrying the resource name of that id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class PhotoeditorRowEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEmoji;

  private PhotoeditorRowEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmoji) {
    this.rootView = rootView;
    this.txtEmoji = txtEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoeditorRowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoeditorRowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with false keeps the returned root as the row itself. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.photoeditor_row_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoeditorRowEmojiBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the missing case is handled inline.
    int id = R.id.txtEmoji;
    TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
    if (txtEmoji == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new PhotoeditorRowEmojiBinding((LinearLayout) rootView, txtEmoji);
  }
}
