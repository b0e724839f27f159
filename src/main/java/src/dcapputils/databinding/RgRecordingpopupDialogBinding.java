/*
 * Abstract data-binding base for the recording popup, holding typed references to an OK button, a
 * cancel icon, a header icon and a heading. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with rg_recordingpopup_dialog, and each bind overload reaches
 * ViewDataBinding's static bind with the same layout. The overloads that take no component use
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * constructor.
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

public abstract class RgRecordingpopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHeadicon;

  @NonNull
  public final TextView tvHeading;

  /**
   * Views must be passed in this order. The subclass fills btnOk from slot 4 and ivCancel from
   * slot 1 of its bindings array.
   */
  public RgRecordingpopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivCancel, ImageView ivHeadicon, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivCancel = ivCancel;
    this.ivHeadicon = ivHeadicon;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static RgRecordingpopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RgRecordingpopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgRecordingpopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type. When attachToRoot is true, root must not
    // be null.
    return ViewDataBinding.<RgRecordingpopupDialogBinding>inflateInternal(inflater, R.layout.rg_recordingpopup_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RgRecordingpopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<RgRecordingpopupDialogBinding>inflateInternal(inflater, R.layout.rg_recordingpopup_dialog, null, false, component);
  }

  public static RgRecordingpopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgRecordingpopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rg_recordingpopup_dialog.
    return (RgRecordingpopupDialogBinding)bind(component, view, R.layout.rg_recordingpopup_dialog);
  }
}
