/*
 * Declares the typed view holder for the dc_posting_feed_step1_case layout. It exposes an edit
 * text, a media list, a tagged-user text, a card and the included meta preview binding as final
 * fields. It keeps a nullable locale and a DCPostingFeedStep1CasePVM view model, whose setters are
 * left to a subclass. Its static inflate and bind overloads resolve this layout through
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcPostingFeedStep1CaseBinding extends ViewDataBinding {
    @NonNull
    public final DCEditText dcEditText;
    @NonNull
    public final DCRecyclerView mediaRecyclerView;
    /**
     * Binding of the included meta preview layout, not a view; its root sits inside
     * metaLayoutCard.
     */
    @NonNull
    public final DcFeedMetaPreviewBinding metaLayout;
    @NonNull
    public final CardView metaLayoutCard;
    /**
     * This TextView is the design-system component imported above, not android.widget.TextView.
     */
    @NonNull
    public final TextView taggedUser;
    @Bindable
    protected DCLocale mDcLocale;
    /**
     * Null until setViewModel runs; the getter hands back whatever was last set, including null.
     */
    @Bindable
    protected DCPostingFeedStep1CasePVM mViewModel;

    /**
     * The subclass locates and casts the views; _localFieldCount goes to the ViewDataBinding base
     * unchanged.
     */
    public DcPostingFeedStep1CaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DCEditText dcEditText, DCRecyclerView mediaRecyclerView, DcFeedMetaPreviewBinding metaLayout, CardView metaLayoutCard, TextView taggedUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcEditText = dcEditText;
        this.mediaRecyclerView = mediaRecyclerView;
        this.metaLayout = metaLayout;
        this.metaLayoutCard = metaLayoutCard;
        this.taggedUser = taggedUser;
    }

    @NonNull
    public static DcPostingFeedStep1CaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only provides layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCLocale getDcLocale() {
        return mDcLocale;
    }

    public abstract void setDcLocale(@Nullable DCLocale dcLocale);

    @Nullable
    public DCPostingFeedStep1CasePVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DCPostingFeedStep1CasePVM viewModel);

    public static DcPostingFeedStep1CaseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static DcPostingFeedStep1CaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The Object component is checked and cast to a DataBindingComponent by ViewDataBinding.
        return (DcPostingFeedStep1CaseBinding)ViewDataBinding.bind(component, view, R.layout.dc_posting_feed_step1_case);
    }

    @NonNull
    public static DcPostingFeedStep1CaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static DcPostingFeedStep1CaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcPostingFeedStep1CaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_posting_feed_step1_case, root, attachToRoot, component);
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static DcPostingFeedStep1CaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the returned tree has no parent until the caller adds it.
        return (DcPostingFeedStep1CaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_posting_feed_step1_case, null, false, component);
    }
}
