/*
 * Collects typed references to the children of the fragment_webinar_consent_bottom_sheet layout
 * under its ConstraintLayout root. These are three image views, two linear layouts, an error
 * ViewStub, a progress bar, a list, a WebView, a separator and two text views of different
 * classes. Each inflate creates the tree and hands it to bind. bind looks up twelve ids in a fixed
 * order and returns a complete holder, or throws naming the first id it could not find. The
 * private constructor is called only from bind, so every holder has all fields set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarConsentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnSubmit is a LinearLayout, not a Button; its label is the separate tvBtnSubmit view.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  /**
   * An ImageView has no checked state, so whatever this view shows as checked is not tracked by
   * the view itself.
   */
  @NonNull
  public final ImageView cbConsent;

  @NonNull
  public final LinearLayout cnsntCheckBoxContainer;

  /**
   * This stub leaves the hierarchy once inflated, but the field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvConsentItems;

  @NonNull
  public final TextView tvBtnSubmit;

  /**
   * Fully qualified because this design-system TextView has the same simple name as the imported
   * android.widget.TextView used by tvBtnSubmit.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvConsentTitle;

  @NonNull
  public final WebView webView;

  private FragmentWebinarConsentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnSubmit, @NonNull ImageView cbConsent,
      @NonNull LinearLayout cnsntCheckBoxContainer, @NonNull ViewStub errorLayout,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvConsentItems,
      @NonNull TextView tvBtnSubmit, @NonNull com.qualetro.atomdesign.component.TextView tvConsentTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.cbConsent = cbConsent;
    this.cnsntCheckBoxContainer = cnsntCheckBoxContainer;
    this.errorLayout = errorLayout;
    this.pbLoading = pbLoading;
    this.rvConsentItems = rvConsentItems;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvConsentTitle = tvConsentTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarConsentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarConsentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, because attachToRoot is false. Attaching happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webinar_consent_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarConsentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.bottom_separator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConsent;
      ImageView cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.cnsntCheckBoxContainer;
      LinearLayout cnsntCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (cnsntCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvConsentItems;
      RecyclerView rvConsentItems = ViewBindings.findChildViewById(rootView, id);
      if (rvConsentItems == null) {
        break missingId;
      }

      id = R.id.tvBtnSubmit;
      TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tvConsentTitle;
      com.qualetro.atomdesign.component.TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is checked last. If it alone is missing, the eleven views found before it are
      // dropped and the exception is thrown.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWebinarConsentBottomSheetBinding((ConstraintLayout) rootView,
          bottomSeparator, btnBack, btnClose, btnSubmit, cbConsent, cnsntCheckBoxContainer,
          errorLayout, pbLoading, rvConsentItems, tvBtnSubmit, tvConsentTitle, webView);
    }
    // The message carries a name of the form package:id/entry, for example ending in id/web_view
    // when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
