/*
 * Declares the typed binding for the dc_cme_image_option_popup layout and exposes its back image,
 * main image and text view as final fields. The static inflate and bind helpers all end in
 * ViewDataBinding inflation or binding for that one layout id. They use the default binding
 * component unless one is passed in. A concrete subclass finds the views and passes them into the
 * constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcCmeImageOptionPopupBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView imgBack;
    @NonNull
    public final DCImageView imgView;
    @NonNull
    public final TextView textView;

    /**
     * Each view is assigned once here and never replaced; _localFieldCount is the number of
     * observed fields the subclass watches.
     */
    public DcCmeImageOptionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DCImageView imgBack, DCImageView imgView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgView = imgView;
        this.textView = textView;
    }

    @NonNull
    public static DcCmeImageOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component; as with LayoutInflater, attachToRoot true adds the
        // inflated view to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcCmeImageOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static DcCmeImageOptionPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcCmeImageOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DcCmeImageOptionPopupBinding>inflateInternal(inflater, R.layout.dc_cme_image_option_popup, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcCmeImageOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the layout is inflated detached and the caller
        // must add it.
        return ViewDataBinding.<DcCmeImageOptionPopupBinding>inflateInternal(inflater, R.layout.dc_cme_image_option_popup, null, false, bindingComponent);
    }

    @Deprecated
    public static DcCmeImageOptionPopupBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (DcCmeImageOptionPopupBinding)bind(bindingComponent, view, R.layout.dc_cme_image_option_popup);
    }
}
