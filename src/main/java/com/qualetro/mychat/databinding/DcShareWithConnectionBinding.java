/*
 * Holds typed references to the views of the dc_share_with_connection layout: an included toolbar
 * binding, a state-managing container, a recycler list and two text views. It also offers static
 * factories that inflate or bind that layout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated component-taking forms, which
 * pass R.layout.dc_share_with_connection to ViewDataBinding.inflateInternal or bind. Dirty
 * tracking and rebinding live in DcShareWithConnectionBindingImpl; this class only stores the
 * views handed to its constructor.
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

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcShareWithConnectionBinding extends ViewDataBinding {


    @NonNull
    public final ToolbarGlobalBinding layoutToolbar;

    @NonNull
    public final DcStateManagerConstraintLayout layoutState;

    @NonNull
    public final DCRecyclerView recyclerView;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textTitle;


    /**
     * Stores each view exactly as passed; the subclass supplies them already cast from the mapped
     * slots, and localFieldCount tells the base class how many observable fields it tracks.
     */
    public DcShareWithConnectionBinding(Object bindingComponent, View root, int localFieldCount, DcStateManagerConstraintLayout layoutState, ToolbarGlobalBinding layoutToolbar, DCRecyclerView recyclerView, TextView textDescription, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutState = layoutState;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DcShareWithConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DcShareWithConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DcShareWithConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcShareWithConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcShareWithConnectionBinding>inflateInternal(inflater, R.layout.dc_share_with_connection, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static DcShareWithConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcShareWithConnectionBinding>inflateInternal(inflater, R.layout.dc_share_with_connection, null, false, component);
    }


    @Deprecated
    public static DcShareWithConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base lookup produced a binding for this layout id.
        return (DcShareWithConnectionBinding)bind(component, view, R.layout.dc_share_with_connection);
    }
}
