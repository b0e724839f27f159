/*
 * Declares the binding for the dc_edetailing_activity layout, exposing its one FrameLayout and no
 * variables. The inflate overloads without a component fill in DataBindingUtil's default
 * component, and all of them end in inflateInternal with the same layout id, which builds the
 * concrete binding. bind wraps a view that was already inflated from that layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcEdetailingActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dcFrameLayout;

    public DcEdetailingActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout dcFrameLayout) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.dcFrameLayout = dcFrameLayout;
    }

    @NonNull
    public static DcEdetailingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcEdetailingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEdetailingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root view is returned detached and gets no
        // layout params from a parent.
        return (DcEdetailingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_edetailing_activity, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcEdetailingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcEdetailingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_edetailing_activity, root, attachToRoot, bindingComponent);
    }

    public static DcEdetailingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEdetailingActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DcEdetailingActivityBinding)bind(bindingComponent, view, R.layout.dc_edetailing_activity);
    }
}
