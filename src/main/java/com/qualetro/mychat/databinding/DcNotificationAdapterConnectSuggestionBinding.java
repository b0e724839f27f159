/*
 * Gives typed access to the views of the dc_notification_adapter_connect_suggestion layout and
 * holds the two variables that layout binds: a locale and a DcNotificationAdapterPVM. Callers
 * obtain an instance only through the static inflate or bind methods. Each one passes the layout
 * id to the data binding library, which returns the concrete binding. The setters are left
 * abstract, so the subclass decides what each assignment triggers. The getters only return the
 * last stored value.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcNotificationAdapterConnectSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button connectBtn;

  @NonNull
  public final DCRoundedImageView mediaImage;

  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Starts as null and changes only through setDcLocale, so getDcLocale returns null until a
   * locale has been set.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * The subclass registers this value as observed local field 0 whenever it is set, so the view
   * model's change notifications can schedule a rebind.
   */
  @Bindable
  protected DcNotificationAdapterPVM mViewModel;

  /**
   * Receives view references that the subclass has already pulled out of its mapped bindings
   * array. _localFieldCount tells the base class how many observable variables to track; the
   * subclass passes 1.
   */
  public DcNotificationAdapterConnectSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button connectBtn, DCRoundedImageView mediaImage, TextView textEpisode,
      TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectBtn = connectBtn;
    this.mediaImage = mediaImage;
    this.textEpisode = textEpisode;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DcNotificationAdapterPVM viewModel);

  @Nullable
  public DcNotificationAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default binding component and then behaves exactly like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<DcNotificationAdapterConnectSuggestionBinding>inflateInternal(inflater, R.layout.dc_notification_adapter_connect_suggestion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DcNotificationAdapterConnectSuggestionBinding>inflateInternal(inflater, R.layout.dc_notification_adapter_connect_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationAdapterConnectSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated. The cast only holds if the view came from the
    // connect-suggestion layout.
    return (DcNotificationAdapterConnectSuggestionBinding)bind(component, view, R.layout.dc_notification_adapter_connect_suggestion);
  }
}
