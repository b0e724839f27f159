/*
 * Declares the typed binding for the dc_nudge_header_adapter layout. It exposes no views publicly
 * and holds only the bound DCHeaderPVM; a subclass supplies setViewModel and fills the views. The
 * no-component inflate and bind overloads add DataBindingUtil's default component and forward to
 * the component-taking overloads. Those pass the layout resource to ViewDataBinding to inflate or
 * wrap the view.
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
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

public abstract class DcNudgeHeaderAdapterBinding extends ViewDataBinding {

    @Bindable
    protected DCHeaderPVM mViewModel;

    /**
     * No view fields are passed up, because the subclass keeps the layout's bound views private.
     */
    public DcNudgeHeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DCHeaderPVM viewModel);

    @Nullable
    public DCHeaderPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcNudgeHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcNudgeHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcNudgeHeaderAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcNudgeHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcNudgeHeaderAdapterBinding>inflateInternal(inflater, R.layout.dc_nudge_header_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcNudgeHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false here, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<DcNudgeHeaderAdapterBinding>inflateInternal(inflater, R.layout.dc_nudge_header_adapter, null, false, component);
    }

    @Deprecated
    public static DcNudgeHeaderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dc_nudge_header_adapter.
        return (DcNudgeHeaderAdapterBinding)bind(component, view, R.layout.dc_nudge_header_adapter);
    }
}
