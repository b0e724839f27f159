/*
 * Declares the typed binding for the dc_nudge_screen_fragment layout. It exposes the state-manager
 * layout, the recycler view and the nested toolbar binding, and holds the DcFragmenNudgePVM stored
 * by the subclass. toolbar is a ToolbarGlobalBinding rather than a view, so the toolbar's own
 * views are reached through it. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the component-taking ones, which hand the layout resource to
 * ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcFragmenNudgePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcNudgeScreenFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DcStateManagerConstraintLayout layoutState;

    @NonNull
    public final DCRecyclerView recyclerView;

    @NonNull
    public final ToolbarGlobalBinding toolbar;

    /**
     * Read back through getViewModel; assigning it through the subclass does not refresh any view.
     */
    @Bindable
    protected DcFragmenNudgePVM mViewModel;

    /**
     * _localFieldCount counts observable slots in the subclass; there slot 0 watches the toolbar
     * binding.
     */
    public DcNudgeScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DcStateManagerConstraintLayout layoutState, DCRecyclerView recyclerView, ToolbarGlobalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DcFragmenNudgePVM viewModel);

    @Nullable
    public DcFragmenNudgePVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcNudgeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated screen is added to root; with false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcNudgeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcNudgeScreenFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcNudgeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcNudgeScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_nudge_screen_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcNudgeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.<DcNudgeScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_nudge_screen_fragment, null, false, component);
    }

    @Deprecated
    public static DcNudgeScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dc_nudge_screen_fragment.
        return (DcNudgeScreenFragmentBinding)bind(component, view, R.layout.dc_nudge_screen_fragment);
    }
}
