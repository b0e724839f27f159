/*
 * Declares the binding for the dc_epharma_child_channel layout. It exposes a header text and a
 * recycler view as final fields and holds a DCEPharmaParentCardPVM that a subclass sets through
 * setViewModel. The static inflate and bind methods pass this layout's id to the binding framework
 * and cast the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEpharmaChildChannelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final DCRecyclerView recylerViewTop;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, so it may be null.
     */
    @Bindable
    protected DCEPharmaParentCardPVM mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the two views arrive
     * already cast from the mapped bindings.
     */
    public DcEpharmaChildChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , DCRecyclerView recylerViewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recylerViewTop = recylerViewTop;
    }
    public abstract void setViewModel(@Nullable DCEPharmaParentCardPVM viewModel);

    @Nullable
    public DCEPharmaParentCardPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DcEpharmaChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcEpharmaChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes an explicit component. The cast fails if the layout maps to a different binding type.
     */
    @NonNull
    @Deprecated
    public static DcEpharmaChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcEpharmaChildChannelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_epharma_child_channel, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DcEpharmaChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcEpharmaChildChannelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_epharma_child_channel, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static DcEpharmaChildChannelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaChildChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEpharmaChildChannelBinding)bind(component, view, R.layout.dc_epharma_child_channel);
    }
}
