/*
 * Holds typed references to a toast layout's icon and text, rooted in a DCRelativeLayout.
 * Instances come only from bind, called either on a view already inflated or through inflate,
 * which inflates rg_custom_api_toast_layout and optionally adds it to a parent first. bind throws
 * if either child is missing, so both fields are always non-null.
 */
package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class RgCustomApiToastLayoutBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  private RgCustomApiToastLayoutBinding(@NonNull DCRelativeLayout rootView,
      @NonNull ImageView toastIcon, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    // Returns the same view that bind received, cast to DCRelativeLayout.
    return rootView;
  }

  @NonNull
  public static RgCustomApiToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RgCustomApiToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.rg_custom_api_toast_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RgCustomApiToastLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it names the child that failed. For example, if
    // toast_icon is found but toast_text is absent, the message names toast_text.
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new RgCustomApiToastLayoutBinding((DCRelativeLayout) rootView, toastIcon, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
