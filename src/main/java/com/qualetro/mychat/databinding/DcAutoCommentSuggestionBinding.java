/*
 * Gives typed access to the auto comment suggestion layout's suggestion container and its text
 * view. Instances come from inflating dc_auto_comment_suggestion or from binding an already
 * inflated view. Overloads without a component fetch the default binding component and delegate to
 * the overload that takes one, and the subclass built there fills the two final fields through
 * this constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class DcAutoCommentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final TextView tvSuggestionText;

  /**
   * Both views are stored as given; the subclass supplies them from its bindings array.
   */
  public DcAutoCommentSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout suggestionLayout, TextView tvSuggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionLayout = suggestionLayout;
    this.tvSuggestionText = tvSuggestionText;
  }

  @NonNull
  public static DcAutoCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAutoCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource passed here ties this binding type to dc_auto_comment_suggestion alone.
    return ViewDataBinding.<DcAutoCommentSuggestionBinding>inflateInternal(inflater, R.layout.dc_auto_comment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static DcAutoCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAutoCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DcAutoCommentSuggestionBinding>inflateInternal(inflater, R.layout.dc_auto_comment_suggestion, null, false, component);
  }

  public static DcAutoCommentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAutoCommentSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout resource and casts the result to
    // this type.
    return (DcAutoCommentSuggestionBinding)bind(component, view, R.layout.dc_auto_comment_suggestion);
  }
}
