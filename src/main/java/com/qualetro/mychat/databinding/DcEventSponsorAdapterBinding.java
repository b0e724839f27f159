/*
 * Declares the binding for a sponsor item layout. It keeps final references to an arrow image, a
 * rounded image, the main relative layout and a card view, plus one bindable
 * DCEventSponsorAdapterPVM whose setter a concrete subclass supplies. The static inflate and bind
 * methods create or attach an instance for dc_event_sponsor_adapter. Each short form delegates
 * with DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM;

import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcEventSponsorAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView imageArrowButton;
    @NonNull
    public final DCRoundedImageView imageWithShade;
    @NonNull
    public final DCRelativeLayout layoutMain;
    @NonNull
    public final DCCardView layoutWithShade;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected DCEventSponsorAdapterPVM mViewModel;

    /**
     * Stores the views passed from the subclass's bindings array. _localFieldCount tells the base
     * class how many observed fields to track.
     */
    public DcEventSponsorAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCImageView imageArrowButton, DCRoundedImageView imageWithShade, DCRelativeLayout layoutMain, DCCardView layoutWithShade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrowButton = imageArrowButton;
        this.imageWithShade = imageWithShade;
        this.layoutMain = layoutMain;
        this.layoutWithShade = layoutWithShade;
    }

    @Nullable
    public DCEventSponsorAdapterPVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DCEventSponsorAdapterPVM viewModel);

    @NonNull
    public static DcEventSponsorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSponsorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding library, which returns the binding tied to the new
        // views. With attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<DcEventSponsorAdapterBinding>inflateInternal(inflater, R.layout.dc_event_sponsor_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static DcEventSponsorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSponsorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned unattached.
        return ViewDataBinding.<DcEventSponsorAdapterBinding>inflateInternal(inflater, R.layout.dc_event_sponsor_adapter, null, false, component);
    }

    public static DcEventSponsorAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEventSponsorAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding of an already inflated view of this layout and casts it
        // to this type.
        return (DcEventSponsorAdapterBinding)bind(component, view, R.layout.dc_event_sponsor_adapter);
    }
}
