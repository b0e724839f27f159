/*
 * Declares the binding type for the dc_master_screen layout, which exposes a single DCLinearLayout
 * named stateLayout. Its static factories either inflate the layout or bind an existing view.
 * Every factory ends in the ViewDataBinding helper inflateInternal or bind with
 * R.layout.dc_master_screen and casts the result to this type.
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

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcMasterScreenBinding extends ViewDataBinding {

    @NonNull
    public final DCLinearLayout stateLayout;

    /**
     * Keeps the one view that the concrete subclass maps; the local field count goes straight to
     * ViewDataBinding.
     */
    public DcMasterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCLinearLayout stateLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
    }

	/**
	 * Uses the default DataBindingComponent; root and attachToRoot behave as in
	 * LayoutInflater.inflate.
	 */
	@NonNull
	public static DcMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DcMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DcMasterScreenBinding)inflateInternal(inflater, R.layout.dc_master_screen, root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent and without attaching, so the caller adds the root view itself.
	 */
	@NonNull
	public static DcMasterScreenBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DcMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DcMasterScreenBinding)inflateInternal(inflater, R.layout.dc_master_screen, null, false, component);
	}

	/**
	 * The view is expected to be the root of an inflated dc_master_screen layout, since the lookup
	 * uses that layout id.
	 */
	public static DcMasterScreenBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DcMasterScreenBinding bind(@NonNull View view, @Nullable Object component) {
		return (DcMasterScreenBinding)bind(component, view, R.layout.dc_master_screen);
	}
}
