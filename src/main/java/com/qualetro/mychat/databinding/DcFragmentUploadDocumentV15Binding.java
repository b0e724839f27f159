/*
 * Binds the layout R.layout.dc_fragment_upload_document_v1_5 and exposes its id-bearing views, an
 * included toolbar binding and a slot for a DCUploadDocumentPVM. The static inflate and bind
 * overloads either create the view tree or attach to one that already exists, and both go through
 * the ViewDataBinding base class. Those calls return a concrete subclass, which resolves the views
 * and hands them to this constructor. The subclass also implements setViewModel, while
 * getViewModel reads back whatever model was last stored.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;
import src.dcapputils.uicomponent.DCViewPager;

/**
 * Abstract, so instances come only from the static factories; binding expressions, dirty tracking
 * and setViewModel belong to the subclass.
 */
public abstract class DcFragmentUploadDocumentV15Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView imgProgressProfile;

    @NonNull
    public final ImageView imgProgressVerification;

    /**
     * Holds the binding of the included toolbar layout rather than a View, so the toolbar's views
     * are reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding includeToolbar;

    @NonNull
    public final DCLinearLayout linearDynamic;

    @NonNull
    public final ConstraintLayout linearProgress;

    @NonNull
    public final LinearLayout personalDetails;

    @NonNull
    public final DCRecyclerView recyclerView;

    @NonNull
    public final DCRelativeLayout relativePager;

    @NonNull
    public final DCSeparator sepratorBelowToolbar;

    @NonNull
    public final DCTabLayout tabLayout;

    @NonNull
    public final TextView txtPager;

    @NonNull
    public final TextView txtProgressProfile;

    @NonNull
    public final TextView txtProgressVerification;

    @NonNull
    public final LinearLayout verification;

    @NonNull
    public final DCViewPager viewPagerBannerList;

    @Bindable
    protected DCUploadDocumentPVM mViewModel;

    /**
     * Arguments are positional, and several share a type (two ImageViews, three TextViews, two
     * LinearLayouts), so swapping two of them in the subclass compiles but attaches views to the
     * wrong fields. _localFieldCount tells the base class how many observed fields to track.
     */
    public DcFragmentUploadDocumentV15Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNext, ImageView imgProgressProfile,
        ImageView imgProgressVerification, ToolbarGlobalBinding includeToolbar,
        DCLinearLayout linearDynamic, ConstraintLayout linearProgress, LinearLayout personalDetails,
        DCRecyclerView recyclerView, DCRelativeLayout relativePager,
        DCSeparator sepratorBelowToolbar, DCTabLayout tabLayout, TextView txtPager,
        TextView txtProgressProfile, TextView txtProgressVerification, LinearLayout verification,
        DCViewPager viewPagerBannerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgProgressProfile = imgProgressProfile;
        this.imgProgressVerification = imgProgressVerification;
        this.includeToolbar = includeToolbar;
        this.linearDynamic = linearDynamic;
        this.linearProgress = linearProgress;
        this.personalDetails = personalDetails;
        this.recyclerView = recyclerView;
        this.relativePager = relativePager;
        this.sepratorBelowToolbar = sepratorBelowToolbar;
        this.tabLayout = tabLayout;
        this.txtPager = txtPager;
        this.txtProgressProfile = txtProgressProfile;
        this.txtProgressVerification = txtProgressVerification;
        this.verification = verification;
        this.viewPagerBannerList = viewPagerBannerList;
    }

    /**
     * Implementations keep the model in mViewModel and schedule a rebind, so the layout picks up
     * its values.
     */
    public abstract void setViewModel(@Nullable DCUploadDocumentPVM viewModel);

    @Nullable
    public DCUploadDocumentPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater, adding the root to
     * root when true.
     */
    @NonNull
    public static DcFragmentUploadDocumentV15Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place getRoot() into a
     * container.
     */
    @NonNull
    public static DcFragmentUploadDocumentV15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcFragmentUploadDocumentV15Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and builds its binding, passing component on
        // to any binding adapters.
        return ViewDataBinding.<DcFragmentUploadDocumentV15Binding>inflateInternal(inflater, R.layout.dc_fragment_upload_document_v1_5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcFragmentUploadDocumentV15Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, but with an explicit
        // component.
        return ViewDataBinding.<DcFragmentUploadDocumentV15Binding>inflateInternal(inflater, R.layout.dc_fragment_upload_document_v1_5, null, false, component);
    }

    /**
     * For a tree already inflated from this layout; the default component is supplied.
     */
    public static DcFragmentUploadDocumentV15Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFragmentUploadDocumentV15Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind works by layout id and returns a general ViewDataBinding, so the result is
        // cast down to this type.
        return (DcFragmentUploadDocumentV15Binding)bind(component, view, R.layout.dc_fragment_upload_document_v1_5);
    }
}
