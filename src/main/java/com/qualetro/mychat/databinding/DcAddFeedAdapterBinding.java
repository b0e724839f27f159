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
import com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Data binding for the dc_add_feed_adapter layout.
 */
public abstract class DcAddFeedAdapterBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the mapped view array passed in by the
   * subclass.
   */
  @NonNull
  public final DCUProfileImageView imageViewProfile;

  @NonNull
  public final DCRelativeLayout splShareParent;

  /**
   * The subclass stores the model here in setViewModel. Click handlers read it when the click
   * arrives, so a click while it is null does nothing.
   */
  @Bindable
  protected DcAddFeedAdapterPVM mViewModel;

  /**
   * Creates the binding.
   * @param _bindingComponent binding component
   * @param _root root view
   * @param _localFieldCount local field count
   * @param imageViewProfile profile image view
   * @param splShareParent relative layout
   */
  public DcAddFeedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCUProfileImageView imageViewProfile, DCRelativeLayout splShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
    this.splShareParent = splShareParent;
  }

  /**
   * The shown implementation stores the model, flags it dirty and requests a rebind. A null model
   * clears both texts on the next pass.
   */
  public abstract void setViewModel(@Nullable DcAddFeedAdapterPVM viewModel);

  @Nullable
  public DcAddFeedAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Returns view data binding.
   */
  @NonNull
  public static DcAddFeedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding.
   */
  @Deprecated
  @NonNull
  public static DcAddFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout params on the root tag are not resolved against
    // any parent.
    return (DcAddFeedAdapterBinding)inflateInternal(inflater, R.layout.dc_add_feed_adapter, null, false, component);
  }

  /**
   * Returns view data binding inflated into the given parent.
   */
  @NonNull
  public static DcAddFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding inflated into the given parent.
   */
  @Deprecated
  @NonNull
  public static DcAddFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // RecyclerView adds item views itself, so item holders pass attachToRoot false.
    return (DcAddFeedAdapterBinding)inflateInternal(inflater, R.layout.dc_add_feed_adapter, root, attachToRoot, component);
  }

  /**
   * Returns view data binding by view.
   */
  public static DcAddFeedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns view data binding by view and binding component.
   */
  @Deprecated
  public static DcAddFeedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dc_add_feed_adapter layout, and the result is cast to this
    // type.
    return (DcAddFeedAdapterBinding)bind(component, view, R.layout.dc_add_feed_adapter);
  }
}
