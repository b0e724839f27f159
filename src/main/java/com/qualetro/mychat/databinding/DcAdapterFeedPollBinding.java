/*
 * Declares the view references and bindable variables of the poll-option row layout
 * dc_adapter_feed_poll, and leaves the setters to a subclass that decides how setting a variable
 * refreshes the views. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and cast the result to this type. Each overload without a component argument
 * uses DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcAdapterFeedPollBinding extends ViewDataBinding {

    @Bindable
    protected View mView;
    @Bindable
    protected DCPollAdapterPVM mViewModel;
    @Bindable
    protected DCAppConstant mConstant;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
     * nine views are stored once and never reassigned.
     */
    public DcAdapterFeedPollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCImageView imageView
        , DCRelativeLayout layoutImageOption
        , DCRelativeLayout layoutProgress
        , DCRelativeLayout layoutTextOptionSelected
        , TextView textCenter
        , TextView textImage
        , TextView textImagePercentage
        , TextView textPercentage
        , TextView textSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutImageOption = layoutImageOption;
        this.layoutProgress = layoutProgress;
        this.layoutTextOptionSelected = layoutTextOptionSelected;
        this.textCenter = textCenter;
        this.textImage = textImage;
        this.textImagePercentage = textImagePercentage;
        this.textPercentage = textPercentage;
        this.textSelected = textSelected;
    }
    // views
    @NonNull
    public final DCImageView imageView;
    @NonNull
    public final DCRelativeLayout layoutImageOption;
    @NonNull
    public final DCRelativeLayout layoutProgress;
    @NonNull
    public final DCRelativeLayout layoutTextOptionSelected;
    @NonNull
    public final TextView textCenter;
    @NonNull
    public final TextView textImage;
    @NonNull
    public final TextView textImagePercentage;
    @NonNull
    public final TextView textPercentage;
    @NonNull
    public final TextView textSelected;
    // variables
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Setters are abstract: the subclass stores the value and decides which dirty bits and rebind
     * requests follow, while the getters here only return the stored field, which is null until
     * set.
     */
    public abstract void setViewModel(@Nullable DCPollAdapterPVM ViewModel);
    @Nullable
    public DCPollAdapterPVM getViewModel() {
        return mViewModel;
    }

    public abstract void setConstant(@Nullable DCAppConstant Constant);
    @Nullable
    public DCAppConstant getConstant() {
        return mConstant;
    }

    /**
     * root supplies layout parameters for the row; with attachToRoot false the row is not added to
     * it.
     */
    @NonNull
    public static DcAdapterFeedPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterFeedPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding built for this layout is an instance of this
        // class.
        return (DcAdapterFeedPollBinding)ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_feed_poll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DcAdapterFeedPollBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterFeedPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row gets no layout parameters from a container and is not attached
        // anywhere.
        return (DcAdapterFeedPollBinding)ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_feed_poll, null, false, bindingComponent);
    }
    @NonNull
    public static DcAdapterFeedPollBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcAdapterFeedPollBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated; the cast assumes the view came
        // from dc_adapter_feed_poll.
        return (DcAdapterFeedPollBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_adapter_feed_poll);
    }
}
