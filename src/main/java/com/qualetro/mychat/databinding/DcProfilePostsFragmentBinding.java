/*
 * Provides the typed binding for the profile-posts layout. It holds final references to nine of
 * its views and a bindable view-model slot. Static factories either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id, and the result is cast to this type. setViewModel is abstract, so
 * a subclass decides how a new view-model marks the views for rebinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcProfilePostPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcProfilePostsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnText;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final DCRelativeLayout linearNoPost;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCSeparator separatorTwo;

  /**
   * The subclass fills this from mapped slot 0, so it is the layout's root view.
   */
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the subclass setter writes this; until then it is null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DcProfilePostPVM mViewModel;

  /**
   * Views must arrive in exactly this order. The two DCSeparator parameters share a type, so
   * swapping them would still compile but point each field at the wrong view.
   */
  protected DcProfilePostsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnText, ImageView imgView, DCRelativeLayout linearNoPost, TextView msgTitle,
      DCRecyclerView recyclerView, DCSeparator separator, DCSeparator separatorTwo,
      DcStateManagerConstraintLayout stateLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.imgView = imgView;
    this.linearNoPost = linearNoPost;
    this.msgTitle = msgTitle;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.separatorTwo = separatorTwo;
    this.stateLayout = stateLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DcProfilePostPVM viewModel);

  @Nullable
  public DcProfilePostPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers never pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant lands here with the fixed layout id. If attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<DcProfilePostsFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_posts_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DcProfilePostsFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_posts_fragment, null, false, component);
  }

  public static DcProfilePostsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfilePostsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (DcProfilePostsFragmentBinding)bind(component, view, R.layout.dc_profile_posts_fragment);
  }
}
