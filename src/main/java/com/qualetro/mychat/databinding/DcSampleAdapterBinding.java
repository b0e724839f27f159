/*
 * Declares the typed binding for the dc_sample_adapter layout. It exposes four views and a
 * DCSampleAdapterPVM view model to adapter code, and offers static inflate and bind helpers that
 * create or attach a concrete binding through ViewDataBinding and DataBindingUtil.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSampleAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcSampleAdapterBinding extends ViewDataBinding {

    /**
     * Each view field is fixed at construction and points into the tree inflated from
     * dc_sample_adapter.
     */
    @NonNull
    public final RoundedImageView drugImage;
    @NonNull
    public final DCImageView imageLogo;
    @NonNull
    public final Button learnMoreButton;
    @NonNull
    public final Button orderButton;
    @Bindable
    protected DCSampleAdapterPVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields a concrete subclass tracks. The four
     * views come from its lookup of the inflated tree.
     */
    public DcSampleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RoundedImageView drugImage, DCImageView imageLogo, Button learnMoreButton,
                                     Button orderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drugImage = drugImage;
        this.imageLogo = imageLogo;
        this.learnMoreButton = learnMoreButton;
        this.orderButton = orderButton;
    }

    public abstract void setViewModel(@Nullable DCSampleAdapterPVM viewModel);

    @Nullable
    public DCSampleAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcSampleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil's default component and delegate to the
        // component-taking versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcSampleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to an existing view tree of this layout instead of inflating a new one.
     */
    public static DcSampleAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcSampleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and root only supplies layout
        // parameters.
        return ViewDataBinding.<DcSampleAdapterBinding>inflateInternal(inflater, R.layout.dc_sample_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcSampleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcSampleAdapterBinding>inflateInternal(inflater, R.layout.dc_sample_adapter, null, false, component);
    }

    @Deprecated
    public static DcSampleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcSampleAdapterBinding)bind(component, view, R.layout.dc_sample_adapter);
    }
}
