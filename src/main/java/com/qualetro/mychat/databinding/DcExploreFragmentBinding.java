/*
 * Declares the bindable holder for the explore screen: one recycler view plus two bindable
 * variables, a DCLocale and a DCExplorePVM. Their setters are left abstract, and their getters
 * return the stored fields. The static inflate and bind overloads supply DataBindingUtil's default
 * component and resolve against the dc_explore_fragment layout.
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
import com.qualetro.mychat.parentviewmodel.DCExplorePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcExploreFragmentBinding extends ViewDataBinding {
    @Bindable
    protected DCLocale mDcLocal;
    @NonNull
    public final DCRecyclerView recylerViewExplore;
    @Bindable
    protected DCExplorePVM mViewModel;

    public DcExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCRecyclerView recylerViewExplore
    ) {
        // The local field count fixes how many observables the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.recylerViewExplore = recylerViewExplore;
    }
    public abstract void setDcLocal(@Nullable DCLocale dcLocal);
    public abstract void setViewModel(@Nullable DCExplorePVM viewModel);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    @Nullable
    public DCExplorePVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; forwards to the two-argument component form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DcExploreFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library and returns its
        // binding.
        return ViewDataBinding.<DcExploreFragmentBinding>inflateInternal(inflater, R.layout.dc_explore_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attach false.
        return ViewDataBinding.<DcExploreFragmentBinding>inflateInternal(inflater, R.layout.dc_explore_fragment, null, false, component);
    }
    @Deprecated
    public static DcExploreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by resolving the binding class registered for this layout id.
        return (DcExploreFragmentBinding)bind(component, view, R.layout.dc_explore_fragment);
    }
}
