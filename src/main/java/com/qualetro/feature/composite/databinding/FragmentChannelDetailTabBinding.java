/*
 * Gives typed access to the views of the channel detail tab layout. The inflate overloads inflate
 * the layout and pass its root to bind. bind can also be called on a root that is already
 * inflated. bind looks up each required child, throws at the first one it cannot find, and
 * otherwise builds the binding. Each field is final and set once, so a binding always points at
 * the views under the one root it was built from.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class FragmentChannelDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field keeps pointing at the stub itself. When a ViewStub is inflated it removes itself
   * from the hierarchy, so the inflated error view must be taken from the value that
   * ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbChannelTab;

  @NonNull
  public final RecyclerView rvChannelTab;

  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  private FragmentChannelDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbChannelTab,
      @NonNull RecyclerView rvChannelTab, @NonNull SwipeRefreshLayout spRecyclerview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbChannelTab = pbChannelTab;
    this.rvChannelTab = rvChannelTab;
    this.spRecyclerview = spRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's own root and not the
   * parent, and bind gets the right view. A non-null parent still supplies layout params. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentChannelDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_channel_tab;
      ProgressBar pbChannelTab = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelTab == null) {
        break missingId;
      }

      id = R.id.rv_channel_tab;
      RecyclerView rvChannelTab = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelTab == null) {
        break missingId;
      }

      id = R.id.sp_recyclerview;
      SwipeRefreshLayout spRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (spRecyclerview == null) {
        break missingId;
      }

      return new FragmentChannelDetailTabBinding((ConstraintLayout) rootView, errorLayout,
          pbChannelTab, rvChannelTab, spRecyclerview);
    }
    // This line is reached only by a break, so id holds the first lookup that returned null. For
    // example, if error_layout is found but pb_channel_tab is not, the message names
    // pb_channel_tab and the two ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
