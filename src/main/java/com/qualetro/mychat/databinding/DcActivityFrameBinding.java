/*
 * Exposes the dc_activity_frame layout as a binding with a single container field, frameLayout.
 * Each inflate and bind overload ends in the deprecated forms at the bottom and passes
 * DataBindingUtil's default component when the caller gives none.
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

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcActivityFrameBinding extends ViewDataBinding {
    @NonNull
    public final DCFrameLayout frameLayout;

    /**
     * Receives the already located frame view plus the number of observed fields, which the base
     * class uses to size its change tracking.
     */
    public DcActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCFrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static DcActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcActivityFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dc_activity_frame and returns the binding that belongs
        // to that layout id.
        return ViewDataBinding.<DcActivityFrameBinding>inflateInternal(inflater, R.layout.dc_activity_frame, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DcActivityFrameBinding>inflateInternal(inflater, R.layout.dc_activity_frame, null, false, component);
    }

    @Deprecated
    public static DcActivityFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a dc_activity_frame layout.
        return (DcActivityFrameBinding)bind(component, view, R.layout.dc_activity_frame);
    }
}
