/*
 * Declares the binding type for the dc_channel_child_filter_adp layout: it holds the imageView and
 * title views and the DCChannelChildFilterAdpPVM field. Its static inflate and bind factories all
 * end in the library's inflateInternal or bind, called with R.layout.dc_channel_child_filter_adp,
 * while a subclass supplies setViewModel and the binding work.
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

import com.qualetro.mychat.R;

public abstract class DcChannelChildFilterAdpBinding extends ViewDataBinding {
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView imageView;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView title;

    /**
     * Bindable marks the model as an observable property; the subclass's setViewModel stores it
     * here.
     */
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    public DcChannelChildFilterAdpBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,  src.dcapputils.uicomponent.DCImageView imageView
        ,  com.qualetro.atomdesign.component.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM ViewModel);

    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcChannelChildFilterAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcChannelChildFilterAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcChannelChildFilterAdpBinding)androidx.databinding.ViewDataBinding.<DcChannelChildFilterAdpBinding>inflateInternal(inflater, R.layout.dc_channel_child_filter_adp, root, attachToRoot, component);
    }
    @NonNull
    public static DcChannelChildFilterAdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcChannelChildFilterAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent is given and attachToRoot is false, so the caller adds the
        // root view itself.
        return (DcChannelChildFilterAdpBinding)androidx.databinding.ViewDataBinding.<DcChannelChildFilterAdpBinding>inflateInternal(inflater, R.layout.dc_channel_child_filter_adp, null, false, component);
    }
    public static DcChannelChildFilterAdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcChannelChildFilterAdpBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dc_channel_child_filter_adp instead of inflating a
        // new one.
        return (DcChannelChildFilterAdpBinding)bind(component, view, R.layout.dc_channel_child_filter_adp);
    }
}
