/*
 * Gives typed access to the five views of the player setting option dialog layout: a title, a
 * list, and a bottom bar that holds cancel and OK buttons. Callers get an instance from one of the
 * inflate overloads, which build the layout's views, or from bind, which wraps views that already
 * exist. Every route ends in ViewDataBinding, which is given this layout's resource id. The class
 * declares no bindable variables, so it only carries the view fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcPlayerSettingOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnCancel;

  @NonNull
  public final DCButton btnOk;

  @NonNull
  public final DCRelativeLayout layoutBottom;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCTextView txtTitle;

  /**
   * Receives the views the subclass has already located and stores each one once; the fields are
   * final, so the references stay fixed for the binding's lifetime.
   */
  protected DcPlayerSettingOptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnCancel, DCButton btnOk, DCRelativeLayout layoutBottom,
      DCRecyclerView recyclerView, DCTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DcPlayerSettingOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot is passed through
    // unchanged, so with true the new views are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPlayerSettingOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcPlayerSettingOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout by its resource id; inflateInternal is generic in its return
    // type, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_player_setting_option_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcPlayerSettingOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned views are detached and the
    // caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_player_setting_option_dialog, null, false, component);
  }

  public static DcPlayerSettingOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPlayerSettingOptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that has already been inflated; the cast assumes that tree came from the
    // dialog layout named here.
    return (DcPlayerSettingOptionDialogBinding)ViewDataBinding.bind(component, view, R.layout.dc_player_setting_option_dialog);
  }
}
