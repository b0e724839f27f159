/*
 * Declares the typed view holder for the dc_posting_feed_step1 layout. It exposes that layout's
 * views and three included sub-bindings as final fields, and holds two bindable variables, a
 * locale and a DCPostingFeedStep1PVM view model, whose setters a subclass must supply. The static
 * inflate and bind overloads resolve the layout through ViewDataBinding and cast the result to
 * this type. When the caller passes no component, they fall back to DataBindingUtil's default one.
 * Callers obtain an instance from inflate or bind, then set the two variables so the subclass can
 * push them into the views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM;
import com.qualetro.mychat.ui.post.redaction.RedactionStatusView;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcPostingFeedStep1Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierSpecialityLayout;
    @NonNull
    public final PostingChoiceBottomBinding bottomLayout;
    @NonNull
    public final DcStateManagerConstraintLayout clBottomLayout;
    @NonNull
    public final DCFrameLayout dcFrameLayout;
    @NonNull
    public final DCRelativeLayout layoutTop;
    @NonNull
    public final RedactionStatusView redactionStatusView;
    /**
     * Holds the binding object of an included layout, not a View; reach its views through its own
     * fields or getRoot().
     */
    @NonNull
    public final PostingSpecialityAndOptionsBottomBinding specialityBottomLayout;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final PostingByLayoutBinding topLayout;
    /**
     * Stays null until setDcLocale runs, so the getter below can return null.
     */
    @Bindable
    protected DCLocale mDcLocale;
    @Bindable
    protected DCPostingFeedStep1PVM mViewModel;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is handed to the
     * ViewDataBinding base, which sizes its tracking of observed local fields from it.
     */
    public DcPostingFeedStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierSpecialityLayout, PostingChoiceBottomBinding bottomLayout, DcStateManagerConstraintLayout clBottomLayout, DCFrameLayout dcFrameLayout, DCRelativeLayout layoutTop, RedactionStatusView redactionStatusView, PostingSpecialityAndOptionsBottomBinding specialityBottomLayout, DcStateManagerConstraintLayout stateLayout, PostingByLayoutBinding topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierSpecialityLayout = barrierSpecialityLayout;
        this.bottomLayout = bottomLayout;
        this.clBottomLayout = clBottomLayout;
        this.dcFrameLayout = dcFrameLayout;
        this.layoutTop = layoutTop;
        this.redactionStatusView = redactionStatusView;
        this.specialityBottomLayout = specialityBottomLayout;
        this.stateLayout = stateLayout;
        this.topLayout = topLayout;
    }

    @NonNull
    public static DcPostingFeedStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCLocale getDcLocale() {
        return mDcLocale;
    }

    public abstract void setDcLocale(@Nullable DCLocale dcLocale);

    @Nullable
    public DCPostingFeedStep1PVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DCPostingFeedStep1PVM viewModel);

    public static DcPostingFeedStep1Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static DcPostingFeedStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The component is typed as Object here; ViewDataBinding checks it and casts it to a
        // DataBindingComponent.
        return (DcPostingFeedStep1Binding)ViewDataBinding.bind(component, view, R.layout.dc_posting_feed_step1);
    }

    @NonNull
    public static DcPostingFeedStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static DcPostingFeedStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; when it is false, root only
        // supplies layout parameters.
        return (DcPostingFeedStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_posting_feed_step1, root, attachToRoot, component);
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static DcPostingFeedStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view has no parent, so the caller must add it
        // to a container.
        return (DcPostingFeedStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_posting_feed_step1, null, false, component);
    }
}
