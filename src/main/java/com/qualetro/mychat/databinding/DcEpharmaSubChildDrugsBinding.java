/*
 * Declares view fields, the view-model slot and static inflate and bind factories for the
 * dc_epharma_sub_child_drugs layout, which holds a logo image, header and title texts, and a mask
 * layout with a message and an action button. Every factory leads to
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass supplies setViewModel
 * and fills the final fields through the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcEpharmaSubChildDrugsBinding extends ViewDataBinding {
    @NonNull
    public final DCButton btnMaskAction;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final DCLinearLayout layoutMain;
    @NonNull
    public final DCLinearLayout layoutMask;
    @NonNull
    public final RoundedImageView logoImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textMaskMessage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected DCEPharmaSubChildCardPVM mViewModel;
    /**
     * View arguments must arrive in the subclass's binding-array order; _localFieldCount sizes the
     * set of observed fields.
     */
    public DcEpharmaSubChildDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCButton btnMaskAction
        , TextView headerText
        , DCLinearLayout layoutMain
        , DCLinearLayout layoutMask
        , RoundedImageView logoImage
        , ConstraintLayout root
        , TextView textMaskMessage
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMaskAction = btnMaskAction;
        this.headerText = headerText;
        this.layoutMain = layoutMain;
        this.layoutMask = layoutMask;
        this.logoImage = logoImage;
        this.root = root;
        this.textMaskMessage = textMaskMessage;
        this.titleText = titleText;
    }
    /**
     * Implementations store the view model, observe it and request a rebind.
     */
    public abstract void setViewModel(@Nullable DCEPharmaSubChildCardPVM ViewModel);
    @Nullable
    public DCEPharmaSubChildCardPVM getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the parent only lends
     * layout params.
     */
    @NonNull
    public static DcEpharmaSubChildDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmaSubChildDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEpharmaSubChildDrugsBinding>inflateInternal(inflater, R.layout.dc_epharma_sub_child_drugs, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static DcEpharmaSubChildDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmaSubChildDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcEpharmaSubChildDrugsBinding>inflateInternal(inflater, R.layout.dc_epharma_sub_child_drugs, null, false, component);
    }
    /**
     * Casts the result, so the view must come from dc_epharma_sub_child_drugs.
     */
    public static DcEpharmaSubChildDrugsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaSubChildDrugsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEpharmaSubChildDrugsBinding)bind(component, view, R.layout.dc_epharma_sub_child_drugs);
    }
}
