/*
 * Holds typed references to the views of the dc_comment_box layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass locates the views and passes them to the constructor, which keeps them in final public
 * fields so callers can reach each view without a lookup. The shorter inflate and bind overloads
 * fill in the default binding component from DataBindingUtil and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding with the layout resource id, so every path
 * produces a binding for this one layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcCommentBoxBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout DCLinearLayout3;

  @NonNull
  public final DCImageView btnSend;

  @NonNull
  public final DCSeparator editSeparatorBottom;

  @NonNull
  public final DCEditText editText;

  @NonNull
  public final DCUProfileImageView imageMyProfile;

  @NonNull
  public final DCLinearLayout linearText;

  @NonNull
  public final DCEditText messageEditText;

  /**
   * Not the same view as the _root passed to the superclass: in DcCommentBoxBindingImpl it is slot
   * 0 of the mapped views, the layout's top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCSeparator separatorTop;

  @NonNull
  public final View shadow;

  /**
   * Each view argument is stored as given; the subclass casts its mapped views to these types
   * before calling, so a layout whose views do not match fails there with a ClassCastException.
   */
  public DcCommentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout DCLinearLayout3, DCImageView btnSend, DCSeparator editSeparatorBottom,
      DCEditText editText, DCUProfileImageView imageMyProfile, DCLinearLayout linearText,
      DCEditText messageEditText, ConstraintLayout root, DCSeparator separator,
      DCSeparator separatorTop, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCLinearLayout3 = DCLinearLayout3;
    this.btnSend = btnSend;
    this.editSeparatorBottom = editSeparatorBottom;
    this.editText = editText;
    this.imageMyProfile = imageMyProfile;
    this.linearText = linearText;
    this.messageEditText = messageEditText;
    this.root = root;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.shadow = shadow;
  }

  @NonNull
  public static DcCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the result is the same as
    // calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters for the top view.
    return ViewDataBinding.<DcCommentBoxBinding>inflateInternal(inflater, R.layout.dc_comment_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DcCommentBoxBinding>inflateInternal(inflater, R.layout.dc_comment_box, null, false, component);
  }

  public static DcCommentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist rather than creating new ones; the cast assumes the lookup
    // for the dc_comment_box layout id yields this binding type.
    return (DcCommentBoxBinding)bind(component, view, R.layout.dc_comment_box);
  }
}
