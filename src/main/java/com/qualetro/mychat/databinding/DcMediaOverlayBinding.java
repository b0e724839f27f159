/*
 * Declares the typed binding for the dc_media_overlay layout. It holds the locale and media-list
 * view model that a subclass applies to the views, and offers static factories that either inflate
 * that layout or attach to an existing view of it.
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
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;

public abstract class DcMediaOverlayBinding extends ViewDataBinding {

    /**
     * These bindable fields are read back by the getters and changed only through the abstract
     * setters that subclasses implement.
     */
    @Bindable
    protected DCLocale mDcLocale;
    @Bindable
    protected DCMediaListAdpPVM mViewModel;

    public DcMediaOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDcLocale(@Nullable DCLocale DcLocale);

    @Nullable
    public DCLocale getDcLocale() {
        return mDcLocale;
    }

    public abstract void setViewModel(@Nullable DCMediaListAdpPVM ViewModel);

    @Nullable
    public DCMediaListAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcMediaOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcMediaOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcMediaOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DcMediaOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_media_overlay,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static DcMediaOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DcMediaOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_media_overlay,
                root, attachToRoot, component);
    }

    /**
     * The view must be the root of a dc_media_overlay layout, because the result is cast to this
     * type.
     */
    public static DcMediaOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcMediaOverlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DcMediaOverlayBinding) ViewDataBinding.bind(component, view, R.layout.dc_media_overlay);
    }
}
