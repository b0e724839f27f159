/*
 * Exposes the media image view of the full-screen event-media layout and the dialog-adapter view
 * model bound to it, with static factories that inflate or bind
 * R.layout.dc_adapter_event_media_full_screen. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which yields the concrete subclass that
 * implements setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAdapterEventMediaFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final DCImageView mediaImage;

    /**
     * Set only through the subclass's setViewModel and returned unchanged by getViewModel; it is
     * null until a model is bound.
     */
    @Bindable
    protected DCDialogAdapterPVM mViewModel;

    /**
     * Only mediaImage is exposed here; other views of the layout stay private to the subclass.
     */
    public DcAdapterEventMediaFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCImageView mediaImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaImage = mediaImage;
    }

    public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

    @Nullable
    public DCDialogAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only lends layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static DcAdapterEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcAdapterEventMediaFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_event_media_full_screen, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view has no parent layout parameters until it is
     * attached.
     */
    @NonNull
    public static DcAdapterEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterEventMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DcAdapterEventMediaFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_event_media_full_screen, null, false, component);
    }
    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    public static DcAdapterEventMediaFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcAdapterEventMediaFullScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcAdapterEventMediaFullScreenBinding) ViewDataBinding.bind(component, view, R.layout.dc_adapter_event_media_full_screen);
    }
}
