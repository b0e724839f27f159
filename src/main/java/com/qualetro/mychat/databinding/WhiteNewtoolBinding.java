/*
 * Declares typed references to the views of the white_newtool toolbar layout: the toolbar itself,
 * its text views, image views, profile picture and country layout. It has no binding variables or
 * setters, so it only exposes views. Each inflate overload supplies DataBindingUtil's default
 * component when none is given and ends in ViewDataBinding.inflateInternal with this layout; each
 * bind overload hands an existing view to the library's bind and casts the result.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.cview.CustomImageView;
import com.qualetro.cview.QuareroTextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WhiteNewtoolBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final QuareroTextView clearFilter;

  @NonNull
  public final CustomImageView countryFlag;

  @NonNull
  public final CustomImageView langFont;

  @NonNull
  public final QuareroTextView mainToolbarTitle;

  @NonNull
  public final CustomImageView popUp;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final CustomImageView questionImg;

  @NonNull
  public final RelativeLayout saCountryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QuareroTextView typingText;

  /**
   * Stores each view passed in from the inflated layout; _localFieldCount goes to the base class
   * as the number of observable slots it tracks.
   */
  public WhiteNewtoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backAction, QuareroTextView clearFilter, CustomImageView countryFlag,
      CustomImageView langFont, QuareroTextView mainToolbarTitle, CustomImageView popUp,
      CircleImageView profilePicture, CustomImageView questionImg, RelativeLayout saCountryLayout,
      Toolbar toolbar, QuareroTextView typingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.clearFilter = clearFilter;
    this.countryFlag = countryFlag;
    this.langFont = langFont;
    this.mainToolbarTitle = mainToolbarTitle;
    this.popUp = popUp;
    this.profilePicture = profilePicture;
    this.questionImg = questionImg;
    this.saCountryLayout = saCountryLayout;
    this.toolbar = toolbar;
    this.typingText = typingText;
  }

  @NonNull
  public static WhiteNewtoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhiteNewtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so inflation adds the layout to root when it is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteNewtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhiteNewtoolBinding>inflateInternal(inflater, R.layout.white_newtool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhiteNewtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhiteNewtoolBinding>inflateInternal(inflater, R.layout.white_newtool, null, false, component);
  }

  public static WhiteNewtoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteNewtoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from white_newtool, whose binding class the
    // library looks up by layout id.
    return (WhiteNewtoolBinding)bind(component, view, R.layout.white_newtool);
  }
}
