package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM;

import src.dcapputils.uicomponent.DCImageView;

/**
 * The type Dc connection nudge binding.
 */
public abstract class DcConnectionNudgeBinding extends ViewDataBinding {
  /**
   * The Image thumb.
   */
  @NonNull
  public final DCImageView imageThumb;
  /**
   * The M view model.
   */
  @Bindable
  protected DCConnectionProfileNudgePVM mViewModel;

  /**
   * Instantiates a new Dc connection nudge binding.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param imageThumb        the imageThumb
   */
  public DcConnectionNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageThumb) {
    // The subclass passes 1 here because its view model is observed for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumb = imageThumb;
  }

  /**
   * Bind dc connection nudge binding.
   *
   * @param view the view
   * @return the dc connection nudge binding
   */
  public static DcConnectionNudgeBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection nudge binding.
   *
   * @param inflater        the inflater
   * @param root            the root
   * @param attachToRoot    the attachToRoot
   * @return the dc connection nudge binding
   */
  @NonNull
  public static DcConnectionNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dc connection nudge binding.
   *
   * @param inflater        the inflater
   * @return the dc connection nudge binding
   */
  @NonNull
  public static DcConnectionNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dc connection nudge binding.
   *
   * @param view             the view
   * @param bindingComponent the bindingComponent
   * @return the dc connection nudge binding
   */
  @Deprecated
  public static DcConnectionNudgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id ties this binding to dc_connection_nudge. Only the root view of that layout
    // can be bound.
    return (DcConnectionNudgeBinding)bind(bindingComponent, view, R.layout.dc_connection_nudge);
  }

  /**
   * Inflate dc connection nudge binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param bindingComponent the bindingComponent
   * @return the dc connection nudge binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast matches because the same layout id is inflated.
    return (DcConnectionNudgeBinding)inflateInternal(inflater, R.layout.dc_connection_nudge, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate dc connection nudge binding.
   *
   * @param inflater         the inflater
   * @param bindingComponent the bindingComponent
   * @return the dc connection nudge binding
   */
  @Deprecated
  @NonNull
  public static DcConnectionNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout parameters are applied.
    return (DcConnectionNudgeBinding)inflateInternal(inflater, R.layout.dc_connection_nudge, null, false, bindingComponent);
  }

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public DCConnectionProfileNudgePVM getViewModel() {
    // Returns null until set. With null, the title and button labels are bound as null and clicks
    // are ignored.
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable DCConnectionProfileNudgePVM viewModel);
}
