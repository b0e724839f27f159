/*
 * Declares the binding for the streaming tab fragment layout: it holds the layout's DCRecyclerView
 * and a bindable DCLVStreamingTabFragmentPVM. Its static inflate and bind methods build a binding
 * for that one layout resource. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVStreamingTabFragmentPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcLvStreamingTabFragmentLayoutBinding extends ViewDataBinding {


    @NonNull
    public final DCRecyclerView recyclerView;

    /**
     * Set only through the subclass's setViewModel. getViewModel returns whatever was stored,
     * possibly null.
     */
    @Bindable
    protected DCLVStreamingTabFragmentPVM viewModel;

    /**
     * The implementing subclass calls this with the recycler view already found in the inflated
     * hierarchy.
     */
    protected DcLvStreamingTabFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, src.dcapputils.uicomponent.DCRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DCLVStreamingTabFragmentPVM viewModel);

    @Nullable
    public DCLVStreamingTabFragmentPVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DcLvStreamingTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcLvStreamingTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcLvStreamingTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.dc_lv_streaming_tab_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcLvStreamingTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.dc_lv_streaming_tab_fragment_layout, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DcLvStreamingTabFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcLvStreamingTabFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcLvStreamingTabFragmentLayoutBinding)bind(component, view, R.layout.dc_lv_streaming_tab_fragment_layout);
    }
}
