/*
 * Declares the typed view holder for the pharmacy detail layout. It holds fields for the app bar,
 * banner, share button, follower count, logo, title, state layout, tabs, included toolbar, pager
 * and website text, plus the bindable view model. Every inflate and bind factory resolves to the
 * dc_epharmadetail_fragment layout and casts the result. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies setViewModel and
 * the logic that binds values to these fields.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCViewPager;

public abstract class DcEpharmadetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DCAppBarLayout appBarLayout;

    @NonNull
    public final DCImageView bannerImage;

    @NonNull
    public final Button btnSharePharmaDetail;

    @NonNull
    public final DCCoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView followerCount;

    @NonNull
    public final CircleImageView logoImage;

    @NonNull
    public final TextView pharmatitle;

    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Binding of the included toolbar layout rather than a plain view, so the toolbar's own
     * variables and rebinds are handled through that binding.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    @NonNull
    public final DCViewPager viewPager;

    @NonNull
    public final TextView websiteUrl;

    /**
     * Holds the current view model; subclasses assign it in setViewModel, and it is null until one
     * is set.
     */
    @Bindable
    protected DCEPharmaListingFragmentPVM mViewModel;

    public DcEpharmadetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCAppBarLayout appBarLayout, DCImageView bannerImage, Button btnSharePharmaDetail,
        DCCoordinatorLayout coordinatorLayout, TextView followerCount, CircleImageView logoImage,
        TextView pharmatitle, DcStateManagerConstraintLayout stateLayout, TabLayout tabLayout,
        ToolbarGlobalBinding toolBar, DCViewPager viewPager, TextView websiteUrl) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImage = bannerImage;
        this.btnSharePharmaDetail = btnSharePharmaDetail;
        this.coordinatorLayout = coordinatorLayout;
        this.followerCount = followerCount;
        this.logoImage = logoImage;
        this.pharmatitle = pharmatitle;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
        this.websiteUrl = websiteUrl;
    }

    public abstract void setViewModel(@Nullable DCEPharmaListingFragmentPVM viewModel);

    @Nullable
    public DCEPharmaListingFragmentPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcEpharmadetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmadetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcEpharmadetailFragmentBinding)inflateInternal(inflater, R.layout.dc_epharmadetail_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DcEpharmadetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmadetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcEpharmadetailFragmentBinding)inflateInternal(inflater, R.layout.dc_epharmadetail_fragment, null, false, component);
    }
    /**
     * Expects a view already inflated from dc_epharmadetail_fragment and returns its binding cast
     * to this type.
     */
    public static DcEpharmadetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmadetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEpharmadetailFragmentBinding)bind(component, view, R.layout.dc_epharmadetail_fragment);
    }
}
