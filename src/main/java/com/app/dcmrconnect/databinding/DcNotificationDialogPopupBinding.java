/*
 * Declares typed handles for the dc_notification_dialog_popup layout's two buttons, thumbnail
 * image, title and message, with no bindable variables. It also provides static factories that
 * inflate the layout or attach to an existing view. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The concrete subclass produced there assigns the fields.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

public abstract class DcNotificationDialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView notMessage;

  @NonNull
  public final TextView notTitle;

  /**
   * Each handle is stored once in a final field, so it refers to the same view for the whole life
   * of the binding.
   */
  protected DcNotificationDialogPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNegative, Button buttonPositive, ImageView imageThumb,
      TextView notMessage, TextView notTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.imageThumb = imageThumb;
    this.notMessage = notMessage;
    this.notTitle = notTitle;
  }

  @NonNull
  public static DcNotificationDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNotificationDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<DcNotificationDialogPopupBinding>inflateInternal(inflater, R.layout.dc_notification_dialog_popup, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcNotificationDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNotificationDialogPopupBinding>inflateInternal(inflater, R.layout.dc_notification_dialog_popup, root, attachToRoot, component);
  }

  public static DcNotificationDialogPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNotificationDialogPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout, using the given component, instead of inflating a new
    // one.
    return (DcNotificationDialogPopupBinding)bind(component, view, R.layout.dc_notification_dialog_popup);
  }
}
