/*
 * Binds the views of the error_layout_view_stub_v2_0 resource: a retry button, two images, a
 * LinearLayout and four text views. The root ConstraintLayout is stored twice, as the private root
 * and as errorLayout. Instances come only from bind, called directly or by inflate after it builds
 * the tree. bind looks up eight children in a fixed order and throws a NullPointerException naming
 * the first absent id; otherwise it passes every reference to the constructor, after which none
 * change.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ErrorLayoutViewStubV20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnErrorRetry;

  /**
   * Not looked up: bind stores rootView itself here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView ivBlackBackView;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final LinearLayout llGoToNext;

  @NonNull
  public final TextView tvErrorDate;

  @NonNull
  public final TextView tvErrorMesssage;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Typed as the platform android.widget.TextView rather than the design-system TextView used by
   * the other text fields, so callers get only platform TextView methods, and the layout only
   * needs a platform TextView under this id.
   */
  @NonNull
  public final android.widget.TextView tvGoToNext;

  private ErrorLayoutViewStubV20Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnErrorRetry, @NonNull ConstraintLayout errorLayout,
      @NonNull ImageView ivBlackBackView, @NonNull ImageView ivErrorImage,
      @NonNull LinearLayout llGoToNext, @NonNull TextView tvErrorDate,
      @NonNull TextView tvErrorMesssage, @NonNull TextView tvErrorTitle,
      @NonNull android.widget.TextView tvGoToNext) {
    this.rootView = rootView;
    this.btnErrorRetry = btnErrorRetry;
    this.errorLayout = errorLayout;
    this.ivBlackBackView = ivBlackBackView;
    this.ivErrorImage = ivErrorImage;
    this.llGoToNext = llGoToNext;
    this.tvErrorDate = tvErrorDate;
    this.tvErrorMesssage = tvErrorMesssage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGoToNext = tvGoToNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutViewStubV20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutViewStubV20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent is handled by the explicit addView.
    View root = inflater.inflate(R.layout.error_layout_view_stub_v2_0, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutViewStubV20Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    // Each lookup writes its id first, so on a break id names the first missing view in this
    // order, e.g. if iv_error_image and tv_error_title are both absent, only iv_error_image is
    // reported.
    missingId: {
      id = R.id.btn_error_retry;
      Button btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      // This cast runs after only the retry button has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later missing id can be reported.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.iv_black_back_view;
      ImageView ivBlackBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBackView == null) {
        break missingId;
      }

      id = R.id.iv_error_image;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.ll_go_to_next;
      // The lookup result is cast to LinearLayout on assignment; another container type under this
      // id throws ClassCastException rather than breaking out.
      LinearLayout llGoToNext = ViewBindings.findChildViewById(rootView, id);
      if (llGoToNext == null) {
        break missingId;
      }

      id = R.id.tv_error_date;
      TextView tvErrorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDate == null) {
        break missingId;
      }

      id = R.id.tv_error_messsage;
      TextView tvErrorMesssage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMesssage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_next;
      // The declared type here is the platform TextView, so the cast succeeds for any platform
      // TextView found under tv_go_to_next.
      android.widget.TextView tvGoToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNext == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through errorLayout, as a field, so both
      // references point to the same view.
      return new ErrorLayoutViewStubV20Binding((ConstraintLayout) rootView, btnErrorRetry,
          errorLayout, ivBlackBackView, ivErrorImage, llGoToNext, tvErrorDate, tvErrorMesssage,
          tvErrorTitle, tvGoToNext);
    }
    // Reached only through a break; resolves the stored id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
