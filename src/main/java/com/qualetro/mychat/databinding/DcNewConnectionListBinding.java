/*
 * Declares the binding type for the dc_new_connection_list layout. It has thirteen final view
 * references, annotated non-null, and two bindable variables: a DCLocale and a
 * DCConnectionMainPVM. Subclasses supply the view instances through the constructor in its
 * parameter order and implement the two abstract setters; the getters return the stored values.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with this layout's id,
 * and bind goes through ViewDataBinding.bind. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DcNewConnectionListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final src.dcapputils.uicomponent.DCAppBarLayout appBarLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.FabButton btnAddMoreUser;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView connectionText;
    @NonNull
    public final src.dcapputils.uicomponent.DCCoordinatorLayout coordinatorLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCSwipeRefreshLayout dcSwipeRefreshLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerView;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerViewFilter;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerViewTwo;
    @NonNull
    public final src.dcapputils.uicomponent.DCButton scrollButton;
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout suggsetionProgress;
    @NonNull
    public final android.widget.LinearLayout suggsetionProgressLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textFilterTitle;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textFilterType;
    // variables
    @Bindable
    protected com.qualetro.service.DCLocale mDcLocal;
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments must follow the field order below: swapping two of the same type, such as the
     * three DCRecyclerView parameters, still compiles but binds the wrong view.
     */
    public DcNewConnectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCAppBarLayout appBarLayout, com.qualetro.atomdesign.component.FabButton btnAddMoreUser
        , com.qualetro.atomdesign.component.TextView connectionText, src.dcapputils.uicomponent.DCCoordinatorLayout coordinatorLayout
        , src.dcapputils.uicomponent.DCSwipeRefreshLayout dcSwipeRefreshLayout, src.dcapputils.uicomponent.DCRecyclerView recyclerView
        , src.dcapputils.uicomponent.DCRecyclerView recyclerViewFilter, src.dcapputils.uicomponent.DCRecyclerView recyclerViewTwo
        , src.dcapputils.uicomponent.DCButton scrollButton, src.dcapputils.empty_state.DcStateManagerConstraintLayout suggsetionProgress
        , android.widget.LinearLayout suggsetionProgressLayout, com.qualetro.atomdesign.component.TextView textFilterTitle
        , com.qualetro.atomdesign.component.TextView textFilterType
    ) {
        // Every field is assigned exactly once here and never replaced, so callers can keep
        // references across rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAddMoreUser = btnAddMoreUser;
        this.connectionText = connectionText;
        this.coordinatorLayout = coordinatorLayout;
        this.dcSwipeRefreshLayout = dcSwipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewTwo = recyclerViewTwo;
        this.scrollButton = scrollButton;
        this.suggsetionProgress = suggsetionProgress;
        this.suggsetionProgressLayout = suggsetionProgressLayout;
        this.textFilterTitle = textFilterTitle;
        this.textFilterType = textFilterType;
    }
    /**
     * Abstract: storing into mDcLocal is left to the subclass, so getDcLocal returns null until an
     * implementation does so.
     */
    public abstract void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal);
    @Nullable
    public com.qualetro.service.DCLocale getDcLocal() {
        return mDcLocal;
    }
    /**
     * Abstract like setDcLocal. getViewModel only reflects what the subclass stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcNewConnectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcNewConnectionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object, and the non-deprecated ones
     * delegate to them.
     */
    @Deprecated
    @NonNull
    public static DcNewConnectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and false, whatever component is supplied.
        return (DcNewConnectionListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_new_connection_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcNewConnectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, so the result is cast to this
        // layout's binding.
        return (DcNewConnectionListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_new_connection_list, root, attachToRoot, component);
    }
    public static DcNewConnectionListBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; it passes the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcNewConnectionListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id with the view, then casts the result to this type.
        return (DcNewConnectionListBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_new_connection_list);
    }
}
