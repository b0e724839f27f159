/*
 * Declares the eight views of the dc_navigation_list_fragment layout and a bindable slot for a
 * DCGameNcpListingPVM view model, for use by an implementation subclass. The views are a back
 * action, a banner text, a main layout, a recycler view, a state layout, a toolbar and two toolbar
 * images. Static factories inflate the layout or bind an existing root view. The overloads without
 * a component argument use DataBindingUtil's default component, and the overloads without a parent
 * inflate the layout detached.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.game.DCGameNcpListingPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcNcpListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backAction;
    @NonNull
    public final TextView bannerText;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarImage;
    @NonNull
    public final ImageView toolbarTitleImage;

    /**
     * Holds the view model set through the subclass's setViewModel. It is null until then, and
     * getViewModel returns it unchanged.
     */
    @Bindable protected DCGameNcpListingPVM mViewModel;

    /**
     * Stores each view passed in by the subclass, which locates them in the inflated layout.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public DcNcpListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backAction, TextView bannerText, ConstraintLayout mainLayout, RecyclerView recyclerView, DcStateManagerConstraintLayout stateLayout, RelativeLayout toolbar, ImageView toolbarImage, ImageView toolbarTitleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.bannerText = bannerText;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.toolbarImage = toolbarImage;
        this.toolbarTitleImage = toolbarTitleImage;
    }

    /**
     * Implementations are responsible for storing the value, observing it and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable DCGameNcpListingPVM viewModel);

    @Nullable
    public DCGameNcpListingPVM getViewModel() {
        return mViewModel;
    }

    public static DcNcpListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DcNcpListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<DcNcpListFragmentBinding>inflateInternal(inflater, R.layout.dc_ncp_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static DcNcpListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DcNcpListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view is inflated without parent layout parameters and is
        // left unattached.
        return ViewDataBinding.<DcNcpListFragmentBinding>inflateInternal(inflater, R.layout.dc_ncp_list_fragment, null, false, bindingComponent);
    }
    public static DcNcpListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DcNcpListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of dc_ncp_list_fragment, because the result is cast to this
        // binding type.
        return (DcNcpListFragmentBinding)bind(bindingComponent, view, R.layout.dc_ncp_list_fragment);
    }
}
