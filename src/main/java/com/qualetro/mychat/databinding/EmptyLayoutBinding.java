package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

/**
 * ViewBinding for {@code empty_layout}.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  private EmptyLayoutBinding(@NonNull ViewStub rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into {@code parent}'s layout params and attaches it to
   * {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@code empty_layout} view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root is the ViewStub itself; any other view fails this cast.
    return new EmptyLayoutBinding((ViewStub) rootView);
  }
}
