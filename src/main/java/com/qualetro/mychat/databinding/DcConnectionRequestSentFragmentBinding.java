/*
 * Declares the binding for the dc_connection_request_sent_fragment layout: final references to ten
 * of its views plus the bindable dcLocal and viewModel variables. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent unless one is passed in. A concrete subclass supplies the view instances
 * through the constructor and implements the two setters, deciding whether setting a variable
 * refreshes any view.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

/**
 * The public view fields are fixed when the object is built; callers reach the views through them
 * rather than through findViewById.
 */
public abstract class DcConnectionRequestSentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DCButton cancelButton;
    @NonNull
    public final DCSwipeRefreshLayout dcSwipeRefreshLayout;
    @NonNull
    public final DCImageView imageIcon;
    @NonNull
    public final Group layoutError;
    @NonNull
    public final DCNestedScrollView nestedScrollView;
    @NonNull
    public final DCButton okButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final DCRecyclerView sentConnectionList;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Protected so the subclass setter can write it; getDcLocal reads it back directly.
     */
    @Bindable
    protected DCLocale mDcLocal;
    @Bindable
    protected DCConnectionSubListPVM mViewModel;

    public DcConnectionRequestSentFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DCButton cancelButton,
            DCSwipeRefreshLayout dcSwipeRefreshLayout, DCImageView imageIcon, Group layoutError,
            DCNestedScrollView nestedScrollView, DCButton okButton, ProgressBar progressBar,
            DCRecyclerView sentConnectionList, TextView textDescription, TextView textTitle) {
        // _localFieldCount is how many observable values the subclass tracks; the implementation
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.dcSwipeRefreshLayout = dcSwipeRefreshLayout;
        this.imageIcon = imageIcon;
        this.layoutError = layoutError;
        this.nestedScrollView = nestedScrollView;
        this.okButton = okButton;
        this.progressBar = progressBar;
        this.sentConnectionList = sentConnectionList;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DcConnectionRequestSentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcConnectionRequestSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcConnectionRequestSentFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Looks up the binding registered for this layout id and casts it; the cast holds only if
        // that layout maps to this binding type.
        return (DcConnectionRequestSentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_connection_request_sent_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcConnectionRequestSentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null root and no attaching.
        return (DcConnectionRequestSentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_connection_request_sent_fragment, null, false, bindingComponent);
    }

    public static DcConnectionRequestSentFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of
        // dc_connection_request_sent_fragment for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcConnectionRequestSentFragmentBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id to build the binding for the
        // existing view tree.
        return (DcConnectionRequestSentFragmentBinding)bind(bindingComponent, view, R.layout.dc_connection_request_sent_fragment);
    }

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * The subclass decides whether setting dcLocal marks anything dirty or requests a rebind.
     */
    public abstract void setDcLocal(@Nullable DCLocale DcLocal);

    @Nullable
    public DCConnectionSubListPVM getViewModel() {
        return mViewModel;
    }

    /**
     * As with setDcLocal, the subclass decides whether a new view model triggers any view update.
     */
    public abstract void setViewModel(@Nullable DCConnectionSubListPVM ViewModel);
}
