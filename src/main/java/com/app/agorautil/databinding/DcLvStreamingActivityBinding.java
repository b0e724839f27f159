/*
 * Binding type for the dc_lv_streaming_activity layout, exposing the single bound container
 * frameLayout. Each bind or inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. That twin calls the base helper for
 * this layout id and casts the result to this type. The layout declares no variables.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcLvStreamingActivityBinding extends ViewDataBinding {
    @NonNull
    public final DCFrameLayout frameLayout;

    protected DcLvStreamingActivityBinding(Object _bindingComponent, View _root, int localFieldCount,
        DCFrameLayout frameLayout) {
        // localFieldCount is passed through unchanged; the concrete subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, localFieldCount);
        this.frameLayout = frameLayout;
    }
    

    public static DcLvStreamingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcLvStreamingActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view tree that already exists for this layout instead of inflating a new one.
        return (DcLvStreamingActivityBinding)bind(component, view, R.layout.dc_lv_streaming_activity);
    }

    @NonNull
    public static DcLvStreamingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingActivityBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed to inflation as given, so the new root is added
        // to the parent only when attachToRoot is true.
        return (DcLvStreamingActivityBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_activity,
            root, attachToRoot, component);
    }
    @NonNull
    public static DcLvStreamingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingActivityBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached.
        return (DcLvStreamingActivityBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_activity,
            null, false, component);
    }

}
