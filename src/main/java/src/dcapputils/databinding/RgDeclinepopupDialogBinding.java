/*
 * Abstract data-binding base for the decline popup. It holds typed references to a yes button, a
 * no button, a header icon, a heading and a subheading. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with rg_declinepopup_dialog, and every bind overload ends in
 * ViewDataBinding's three-argument bind with that same layout. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass finds the views and
 * supplies them through the constructor.
 */
package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.R;

public abstract class RgDeclinepopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivHeadicon;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  /**
   * Parameter order is fixed: btnNo comes before btnYes. The subclass fills them from slots 5 and
   * 4 of its bindings array.
   */
  public RgDeclinepopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ImageView ivHeadicon, TextView tvHeading, TextView tvSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivHeadicon = ivHeadicon;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @NonNull
  public static RgDeclinepopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RgDeclinepopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgDeclinepopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type. When attachToRoot is true, root must be
    // non-null.
    return ViewDataBinding.<RgDeclinepopupDialogBinding>inflateInternal(inflater, R.layout.rg_declinepopup_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RgDeclinepopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<RgDeclinepopupDialogBinding>inflateInternal(inflater, R.layout.rg_declinepopup_dialog, null, false, component);
  }

  public static RgDeclinepopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgDeclinepopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rg_declinepopup_dialog.
    return (RgDeclinepopupDialogBinding)bind(component, view, R.layout.rg_declinepopup_dialog);
  }
}
