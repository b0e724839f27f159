/*
 * Declares the typed views and the bindable DCCalenderPharmaAdapterPVM for the
 * dc_pharma_new_adapter row layout, with static factories that inflate it or bind an existing
 * view. The public overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking ones. Those are marked deprecated and call inflateInternal or the library bind
 * with R.layout.dc_pharma_new_adapter.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcPharmaNewAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCRoundedImageView imgBigThumb;

    @NonNull
    public final DCLinearLayout linearImageHolder;

    @NonNull
    public final DCLinearLayout linearMain;

    @NonNull
    public final TextView txtTitle;

    /**
     * Read by getViewModel; the concrete setter decides how changes to it are observed.
     */
    @Bindable
    protected DCCalenderPharmaAdapterPVM mViewModel;

    /**
     * Subclasses pass views already cast from the layout's binding array, plus how many observed
     * slots they reserve.
     */
    public DcPharmaNewAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCRoundedImageView imgBigThumb, DCLinearLayout linearImageHolder, DCLinearLayout linearMain,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBigThumb = imgBigThumb;
        this.linearImageHolder = linearImageHolder;
        this.linearMain = linearMain;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewModel(@Nullable DCCalenderPharmaAdapterPVM viewModel);

    @Nullable
    public DCCalenderPharmaAdapterPVM getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static DcPharmaNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root ViewGroup only supplies layout parameters, and the
        // caller attaches the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcPharmaNewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcPharmaNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcPharmaNewAdapterBinding>inflateInternal(inflater, R.layout.dc_pharma_new_adapter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcPharmaNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcPharmaNewAdapterBinding>inflateInternal(inflater, R.layout.dc_pharma_new_adapter, null, false, component);
    }

    public static DcPharmaNewAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcPharmaNewAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dc_pharma_new_adapter layout.
        return (DcPharmaNewAdapterBinding)bind(component, view, R.layout.dc_pharma_new_adapter);
    }
}
