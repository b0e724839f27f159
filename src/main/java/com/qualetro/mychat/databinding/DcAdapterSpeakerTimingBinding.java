/*
 * Typed entry point for the speaker-timing row layout. It holds two bindable variables, a
 * DCValidation helper and a DCDialogAdapterPVM, and exposes none of its views as fields. The
 * concrete class implements both setters. The inflate and bind overloads resolve
 * R.layout.dc_adapter_speaker_timing through ViewDataBinding, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DcAdapterSpeakerTimingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.qualetro.utilres.DCValidation mDcValidation;
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM mViewModel;

    /**
     * Takes no view arguments, since no view in this layout is exposed as a public field.
     */
    public DcAdapterSpeakerTimingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstracts
    public abstract void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation);
    /**
     * Returns the stored helper, or null before one is set; with a null helper the concrete class
     * leaves both text views visible.
     */
    @Nullable
    public com.qualetro.utilres.DCValidation getDcValidation() {
        return mDcValidation;
    }

    /**
     * The concrete class observes the view model, so property notices from it can trigger a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static DcAdapterSpeakerTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the overload that passes a null parent and false.
     */
    @NonNull
    public static DcAdapterSpeakerTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from dc_adapter_speaker_timing.
     */
    public static DcAdapterSpeakerTimingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit binding component; the shorter forms above pass the default
     * one.
     */
    @Deprecated
    @NonNull
    public static DcAdapterSpeakerTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterSpeakerTimingBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_speaker_timing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcAdapterSpeakerTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterSpeakerTimingBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_speaker_timing, null, false, component);
    }
    @Deprecated
    public static DcAdapterSpeakerTimingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this row's
        // type.
        return (DcAdapterSpeakerTimingBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_adapter_speaker_timing);
    }
}
