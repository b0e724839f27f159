/*
 * Declares the typed binding for the dc_notification_non_image layout. It holds the layout's three
 * text views and the bound DcNotificationAdapterPVM, and leaves setViewModel to a concrete
 * subclass. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take a component. Those hand the layout resource to
 * ViewDataBinding, which inflates or wraps the view and returns the matching binding. Callers
 * inflate or bind first, then set the view model so the views get filled.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM;

public abstract class DcNotificationNonImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView textEpisode;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    @Bindable
    protected DcNotificationAdapterPVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views
     * arrive already resolved, so the fields can be final.
     */
    public DcNotificationNonImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textEpisode, TextView textTime, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textEpisode = textEpisode;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable DcNotificationAdapterPVM viewModel);

    @Nullable
    public DcNotificationAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcNotificationNonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true the inflated row is added to root,
        // when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcNotificationNonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcNotificationNonImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcNotificationNonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcNotificationNonImageBinding>inflateInternal(inflater, R.layout.dc_notification_non_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcNotificationNonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcNotificationNonImageBinding>inflateInternal(inflater, R.layout.dc_notification_non_image, null, false, component);
    }

    @Deprecated
    public static DcNotificationNonImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dc_notification_non_image, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (DcNotificationNonImageBinding)bind(component, view, R.layout.dc_notification_non_image);
    }
}
