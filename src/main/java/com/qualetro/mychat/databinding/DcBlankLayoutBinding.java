/*
 * Declares the typed binding for dc_blank_layout, a layout with no referenced child views and no
 * variables, so the class carries only static factories. Each non-deprecated factory supplies the
 * default component and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type.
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

public abstract class DcBlankLayoutBinding extends ViewDataBinding {
    /**
     * There are no view fields to store; the arguments go straight to the superclass.
     */
    public DcBlankLayoutBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public static DcBlankLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcBlankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcBlankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout through ViewDataBinding's bind instead of
        // inflating a new one.
        return (DcBlankLayoutBinding) bind(component, view, R.layout.dc_blank_layout);
    }

    @Deprecated
    @NonNull
    public static DcBlankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcBlankLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_blank_layout, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DcBlankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcBlankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root that the caller must add
        // itself.
        return (DcBlankLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_blank_layout, null, false, component);
    }
}
