/*
 * Declares the binding for the dc_speaker_list_adapter layout, with the profile image view and the
 * bindable view model. Each static helper that takes no component passes DataBindingUtil's default
 * component to the overload that does. That overload inflates or binds through ViewDataBinding
 * with this layout id and casts the result. The subclass supplies setViewModel so it can register
 * for changes and schedule a rebind.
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
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM;

import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcSpeakerListAdapterBinding extends ViewDataBinding {
    /**
     * Only the subclass's setViewModel assigns this field, and getViewModel returns it as it
     * stands, possibly null.
     */
    @Bindable
    protected DcSpeakerAdapterPVM mViewModel;
    @NonNull
    public final DCUProfileImageView profileView;
    /**
     * The subclass passes in the profile view after looking it up. _localFieldCount is the number
     * of observable slots.
     */
    public DcSpeakerListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCUProfileImageView profileView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileView = profileView;
    }
    public abstract void setViewModel(@Nullable DcSpeakerAdapterPVM ViewModel);
    @Nullable
    public DcSpeakerAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcSpeakerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcSpeakerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which inflates with no parent and never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DcSpeakerListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcSpeakerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only succeeds if the binding created for this layout id is a subclass of this
        // type.
        return ((DcSpeakerListAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_speaker_list_adapter, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DcSpeakerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DcSpeakerListAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_speaker_list_adapter, null, false, component));
    }
    @Deprecated
    public static DcSpeakerListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast fails.
        return ((DcSpeakerListAdapterBinding)bind(component, view, R.layout.dc_speaker_list_adapter));
    }
}
