/*
 * Wraps the fragment_dx_source_list_bottom_sheet layout. That layout has a LinearLayout root
 * holding a header row, close button, title icon and text, a FrameLayout container and a list.
 * inflate creates the tree and bind collects the six children by id. The private constructor runs
 * only after all six lookups succeed. A missing child ends in an exception that names its id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentDxSourceListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivSourceTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvSourceList;

  @NonNull
  public final TextView tvTitle;

  private FragmentDxSourceListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull FrameLayout container,
      @NonNull ImageView ivSourceTitle, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvSourceList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.ivSourceTitle = ivSourceTitle;
    this.llHeader = llHeader;
    this.rvSourceList = rvSourceList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxSourceListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout_* attributes have no LayoutParams
    // to go into. They take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxSourceListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching manually keeps the root's layout parameters tied to the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_dx_source_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxSourceListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, unlike the other layouts' snake_case ids, and they are read
      // exactly as written. The lookup order, btnClose first and tvTitle last, decides which id is
      // reported when several are missing.
      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivSourceTitle;
      ImageView ivSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceTitle == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvSourceList;
      RecyclerView rvSourceList = ViewBindings.findChildViewById(rootView, id);
      if (rvSourceList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast expects a LinearLayout root. Any
      // other root type throws ClassCastException.
      return new FragmentDxSourceListBottomSheetBinding((LinearLayout) rootView, btnClose, container,
          ivSourceTitle, llHeader, rvSourceList, tvTitle);
    }
    // Only a break reaches this point, with id left on the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
