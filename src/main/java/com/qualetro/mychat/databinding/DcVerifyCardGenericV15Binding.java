/*
 * Holds typed handles for the six views of the dc_verify_card_generic_v1_5 layout and a bindable
 * DcVerifyCardAdapterPVM slot. Static helpers inflate that layout, or bind an already inflated
 * view through ViewDataBinding, and cast the result to this type. Subclasses implement
 * setViewModel and decide how view model values reach the views. getViewModel returns whatever was
 * last stored in mViewModel, which may be null.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcVerifyCardGenericV15Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.qualetro.atomdesign.component.TextView button;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView imageViewThumb;
    /**
     * A plain Android ImageView, unlike the DCImageView type used for imageViewThumb.
     */
    @NonNull
    public final android.widget.ImageView ivBlurVerifyCardGeneric;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutIcons;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textView;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textViewSub;
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM mViewModel;

    /**
     * The views arrive in the same order as the fields. button, textView and textViewSub share a
     * type, so passing them in the wrong order still compiles but wires the wrong view to each
     * field.
     */
    public DcVerifyCardGenericV15Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView button
        , src.dcapputils.uicomponent.DCImageView imageViewThumb
        , android.widget.ImageView ivBlurVerifyCardGeneric
        , androidx.constraintlayout.widget.ConstraintLayout layoutIcons
        , com.qualetro.atomdesign.component.TextView textView
        , com.qualetro.atomdesign.component.TextView textViewSub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageViewThumb = imageViewThumb;
        this.ivBlurVerifyCardGeneric = ivBlurVerifyCardGeneric;
        this.layoutIcons = layoutIcons;
        this.textView = textView;
        this.textViewSub = textViewSub;
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel);

    @Nullable
    public com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcVerifyCardGenericV15Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component. A null parent and attachToRoot false leave the
        // returned root detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcVerifyCardGenericV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DcVerifyCardGenericV15Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_verify_card_generic_v1_5, null, false, bindingComponent);
    }
    @NonNull
    public static DcVerifyCardGenericV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcVerifyCardGenericV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcVerifyCardGenericV15Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_verify_card_generic_v1_5, root, attachToRoot, bindingComponent);
    }
    public static DcVerifyCardGenericV15Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcVerifyCardGenericV15Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dc_verify_card_generic_v1_5.
        return (DcVerifyCardGenericV15Binding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dc_verify_card_generic_v1_5);
    }
}
