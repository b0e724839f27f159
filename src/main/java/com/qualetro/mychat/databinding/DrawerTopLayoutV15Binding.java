/*
 * Has the same binding shape as the drawer_top_layout_new class, but for the
 * drawer_top_layout_v1_5 layout: typed view handles plus locale and view-model variables whose
 * setters a concrete subclass supplies. It adds a dotView handle of type DCCircle, and its text
 * handles use the imported component TextView rather than the platform one. Overloads without a
 * component use DataBindingUtil's default and route to the deprecated ones, which hand this layout
 * id to the library.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM;
import com.qualetro.service.DCLocale;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCCircle;

public abstract class DrawerTopLayoutV15Binding extends ViewDataBinding {
  @NonNull
  public final DCCircle dotView;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewProfile;

  /**
   * Null until the subclass setter stores a value; getDcLocale returns it as stored.
   */
  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCLandingHomeScreenPVM mViewModel;

  /**
   * Arguments arrive in the order dotView, editProfile, userDesc, userImg, userName, viewProfile;
   * where neighbouring types match, passing them in another order would compile and bind views to
   * the wrong fields.
   */
  public DrawerTopLayoutV15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle dotView, TextView editProfile, TextView userDesc, CircleImageView userImg,
      TextView userName, TextView viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.editProfile = editProfile;
    this.userDesc = userDesc;
    this.userImg = userImg;
    this.userName = userName;
    this.viewProfile = viewProfile;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCLandingHomeScreenPVM viewModel);

  @Nullable
  public DCLandingHomeScreenPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawerTopLayoutV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTopLayoutV15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerTopLayoutV15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the class to its resource; the library uses it to pick the
    // concrete binding.
    return ViewDataBinding.<DrawerTopLayoutV15Binding>inflateInternal(inflater, R.layout.drawer_top_layout_v1_5, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params until a parent adds it.
    return ViewDataBinding.<DrawerTopLayoutV15Binding>inflateInternal(inflater, R.layout.drawer_top_layout_v1_5, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DrawerTopLayoutV15Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from drawer_top_layout_v1_5.
    return (DrawerTopLayoutV15Binding)bind(component, view, R.layout.drawer_top_layout_v1_5);
  }
}
