/*
 * Declares typed handles for the upvote header layout's two named views and a bindable
 * DCProfileUpvoteAdapterPVM slot. Static helpers inflate R.layout.dc_upvote_header_card, or bind
 * an already inflated view, and cast the result to this type. DcUpvoteHeaderCardBindingImpl
 * supplies setViewModel and the logic that copies view model text into the views.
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

public abstract class DcUpvoteHeaderCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.qualetro.atomdesign.component.TextView rankHeaderText;
    @NonNull
    public final src.dcapputils.uicomponent.DCSeparator seprator;
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM mViewModel;

    /**
     * The subclass passes in views it has already located. _localFieldCount tells ViewDataBinding
     * how many observed objects the subclass registers.
     */
    public DcUpvoteHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView rankHeaderText
        , src.dcapputils.uicomponent.DCSeparator seprator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankHeaderText = rankHeaderText;
        this.seprator = seprator;
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM ViewModel);

    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcUpvoteHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the overloads that take an explicit component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcUpvoteHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a parent itself.
        return (DcUpvoteHeaderCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_upvote_header_card, null, false, bindingComponent);
    }
    @NonNull
    public static DcUpvoteHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcUpvoteHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcUpvoteHeaderCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_upvote_header_card, root, attachToRoot, bindingComponent);
    }
    public static DcUpvoteHeaderCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcUpvoteHeaderCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the given view was inflated from dc_upvote_header_card.
        return (DcUpvoteHeaderCardBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dc_upvote_header_card);
    }
}
