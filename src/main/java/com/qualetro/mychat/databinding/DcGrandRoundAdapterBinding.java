/*
 * Declares the typed binding for the dc_grand_round_adapter layout. It keeps five child views (two
 * separators, the view-all text, an image and a recycler list) and a bindable
 * DcGrandRoundAdapterPVM whose setter a concrete subclass supplies. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil's default component is filled in when none is passed.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcGrandRoundAdapterBinding extends ViewDataBinding {

    @NonNull
    public final DCSeparator bottomSeparator;

    @NonNull
    public final TextView btnViewAll;

    @NonNull
    public final DCImageView imageView;

    @NonNull
    public final DCRecyclerView recyclerList;

    @NonNull
    public final DCSeparator sepratorHeading;

    /**
     * Written by the subclass's setViewModel; getViewModel hands it back as is, null until a model
     * is set.
     */
    @Bindable
    protected DcGrandRoundAdapterPVM mViewModel;

    /**
     * Stores the views the caller resolved from the inflated hierarchy. The fields are final, so a
     * binding always points at the views it was built with.
     */
    public DcGrandRoundAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCSeparator bottomSeparator, TextView btnViewAll, DCImageView imageView, DCRecyclerView recyclerList, DCSeparator sepratorHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.btnViewAll = btnViewAll;
        this.imageView = imageView;
        this.recyclerList = recyclerList;
        this.sepratorHeading = sepratorHeading;
    }

    public abstract void setViewModel(@Nullable DcGrandRoundAdapterPVM viewModel);

    @Nullable
    public DcGrandRoundAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcGrandRoundAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached; pass a container to the
        // three-argument overload when the root's layout params matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcGrandRoundAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcGrandRoundAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to the given parent, and the returned
        // binding still refers to the inflated layout root, not to the parent.
        return ViewDataBinding.<DcGrandRoundAdapterBinding>inflateInternal(inflater, R.layout.dc_grand_round_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcGrandRoundAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcGrandRoundAdapterBinding>inflateInternal(inflater, R.layout.dc_grand_round_adapter, null, false, component);
    }

    /**
     * Binds an existing root view of this layout instead of inflating a new one, using the default
     * component.
     */
    public static DcGrandRoundAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcGrandRoundAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcGrandRoundAdapterBinding)bind(component, view, R.layout.dc_grand_round_adapter);
    }
}
