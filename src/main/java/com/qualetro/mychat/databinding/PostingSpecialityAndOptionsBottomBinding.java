/*
 * Declares the typed view fields and the two bindable variables of the
 * posting_speciality_and_options_bottom layout, plus static factories that inflate or bind it. The
 * setters are abstract; PostingSpecialityAndOptionsBottomBindingImpl fills the view fields and
 * turns setter calls into rebinds, while the getters here return the last stored values. Each
 * factory without a component argument passes DataBindingUtil's default component on to an
 * overload that takes one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostingSpecialityAndOptionsBottomBinding extends ViewDataBinding {
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout clSpecialityMainLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView ivRightArrow;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView ivSettings;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvPostingOptions;
    // variables
    @Bindable
    protected com.qualetro.service.DCLocale mDcLocale;
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM mViewModel;

    /**
     * The subclass passes the root layout, arrow icon, settings icon and options text in this
     * order, with a local field count of 0.
     */
    public PostingSpecialityAndOptionsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.empty_state.DcStateManagerConstraintLayout clSpecialityMainLayout
        , src.dcapputils.uicomponent.DCImageView ivRightArrow
        , src.dcapputils.uicomponent.DCImageView ivSettings
        , com.qualetro.atomdesign.component.TextView tvPostingOptions
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSpecialityMainLayout = clSpecialityMainLayout;
        this.ivRightArrow = ivRightArrow;
        this.ivSettings = ivSettings;
        this.tvPostingOptions = tvPostingOptions;
    }

    public abstract void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale);
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM ViewModel);
    @Nullable
    public com.qualetro.service.DCLocale getDcLocale() {
        return mDcLocale;
    }
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PostingSpecialityAndOptionsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PostingSpecialityAndOptionsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PostingSpecialityAndOptionsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload below with a null root and no attaching.
        return (PostingSpecialityAndOptionsBottomBinding)ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.posting_speciality_and_options_bottom, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PostingSpecialityAndOptionsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PostingSpecialityAndOptionsBottomBinding)ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.posting_speciality_and_options_bottom, root, attachToRoot, component);
    }
    public static PostingSpecialityAndOptionsBottomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostingSpecialityAndOptionsBottomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view as this layout instead of inflating a new one.
        return (PostingSpecialityAndOptionsBottomBinding)ViewDataBinding.bind(component, view, com.qualetro.mychat.R.layout.posting_speciality_and_options_bottom);
    }
}
