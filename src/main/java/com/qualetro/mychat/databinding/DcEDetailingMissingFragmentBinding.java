/*
 * Declares the typed handle for the dc_e_detailing_missing_fragment layout. The layout is a form
 * with email, speciality and workspace edit fields, their title texts, a close image, a next
 * button and a state-managing container. The constructor only stores each view reference, and the
 * bindable DCMissingEDetailPVM view model sits in mViewModel, whose setter a subclass must supply.
 * Static inflate and bind methods produce the handle either by inflating the layout or by wrapping
 * an existing view.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM;

public abstract class DcEDetailingMissingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected DCMissingEDetailPVM mViewModel;
    /**
     * Views arrive sorted by field name, not in layout order, and each is kept in a final field
     * that is expected to be non-null.
     */
    public DcEDetailingMissingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCButton btnNext
        , src.dcapputils.uicomponent.DCEditText editTextEmail
        , src.dcapputils.uicomponent.DCEditText editTextSpeciality
        , src.dcapputils.uicomponent.DCEditText editTextWorkSpace
        , src.dcapputils.uicomponent.DCImageView imgCross
        , src.dcapputils.uicomponent.DCLinearLayout layoutBottom
        , src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState
        , src.dcapputils.uicomponent.DCRelativeLayout relativeOuter
        , com.qualetro.atomdesign.component.TextView textViewEmailTitle
        , com.qualetro.atomdesign.component.TextView textViewSpecialityTitle
        , com.qualetro.atomdesign.component.TextView textViewWorkSpaceTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editTextEmail = editTextEmail;
        this.editTextSpeciality = editTextSpeciality;
        this.editTextWorkSpace = editTextWorkSpace;
        this.imgCross = imgCross;
        this.layoutBottom = layoutBottom;
        this.layoutState = layoutState;
        this.relativeOuter = relativeOuter;
        this.textViewEmailTitle = textViewEmailTitle;
        this.textViewSpecialityTitle = textViewSpecialityTitle;
        this.textViewWorkSpaceTitle = textViewWorkSpaceTitle;
    }
    /**
     * The implementation is responsible for assigning mViewModel and scheduling a rebind; until
     * then getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM viewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final src.dcapputils.uicomponent.DCButton btnNext;
    @NonNull
    public final src.dcapputils.uicomponent.DCEditText editTextEmail;
    @NonNull
    public final src.dcapputils.uicomponent.DCEditText editTextSpeciality;
    @NonNull
    public final src.dcapputils.uicomponent.DCEditText editTextWorkSpace;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView imgCross;
    @NonNull
    public final src.dcapputils.uicomponent.DCLinearLayout layoutBottom;
    /**
     * The field is typed as DcStateManagerConstraintLayout, so that class's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout relativeOuter;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textViewEmailTitle;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textViewSpecialityTitle;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textViewWorkSpaceTitle;
    @NonNull
    public static DcEDetailingMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Lets callers skip the binding component. With attachToRoot false, root is used only for
        // layout parameters, and the returned handle wraps the unattached view.
        return inflate(layoutInflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEDetailingMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcEDetailingMissingFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.qualetro.mychat.R.layout.dc_e_detailing_missing_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DcEDetailingMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Inflates without a parent, so the layout parameters of the XML root are not applied
        // until the view is added to a container.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEDetailingMissingFragmentBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (DcEDetailingMissingFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.qualetro.mychat.R.layout.dc_e_detailing_missing_fragment, null, false, bindingComponent);
    }
    public static DcEDetailingMissingFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from dc_e_detailing_missing_fragment instead of creating
        // new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEDetailingMissingFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast to this type presumes the view was built from this layout.
        return (DcEDetailingMissingFragmentBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_e_detailing_missing_fragment);
    }
}
