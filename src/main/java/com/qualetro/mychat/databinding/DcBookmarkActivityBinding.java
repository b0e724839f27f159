/*
 * Declares the typed binding for dc_bookmark_activity, exposing the frame layout found in it along
 * with static factories that create or attach the binding. The layout has no variables. The
 * non-deprecated factories pass the default component on to deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the concrete subclass it returns to this type.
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

public abstract class DcBookmarkActivityBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the located view and never reassigned.
     */
    @NonNull
    public final DCFrameLayout frameLayout;

    public DcBookmarkActivityBinding(Object component, View view, int localFieldCount, DCFrameLayout frameLayout) {
        super(component, view, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static DcBookmarkActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcBookmarkActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcBookmarkActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing inflated view by handing this layout id to ViewDataBinding's bind,
        // avoiding a second inflation.
        return (DcBookmarkActivityBinding) bind(component, view, R.layout.dc_bookmark_activity);
    }

    @Deprecated
    @NonNull
    public static DcBookmarkActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcBookmarkActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_bookmark_activity, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DcBookmarkActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcBookmarkActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a detached root; the caller attaches it.
        return (DcBookmarkActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_bookmark_activity, null, false, component);
    }
}
