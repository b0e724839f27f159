/*
 * Holds typed references to every view of the dc_profile_edit_frag layout plus two bindable
 * variables, a DCAppConstant and a DCProfileEditFragmentPVM. An instance comes either from
 * inflating that layout with one of the static inflate methods or from wrapping an already
 * inflated view with bind. Both paths go through ViewDataBinding, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent(). View fields are final and set once in the
 * constructor, while the two variables are read through getters and written only through abstract
 * setters that a concrete subclass provides.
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
import com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcProfileEditFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView addLocation;
    @NonNull
    public final DCImageView cameraImage;
    @NonNull
    public final TextView changePictureButtonText;
    @NonNull
    public final TextView changeRequestSpeciality;
    @NonNull
    public final TextView dateOfBirthTextView;
    @NonNull
    public final DCEditText emailIdEdittext;
    @NonNull
    public final DCTag femaleButton;
    @NonNull
    public final DCEditText firstName;
    @NonNull
    public final DCEditText fullName;
    @NonNull
    public final DCEditText lastName;
    @NonNull
    public final DCLinearLayout llBottom;
    @NonNull
    public final DCTag maleButton;
    @NonNull
    public final DCEditText middleName;
    @NonNull
    public final DCUProfileImageView profileImage;
    @NonNull
    public final DcStateManagerConstraintLayout profileImageStateLayout;
    @NonNull
    public final View requestFocus;
    @NonNull
    public final TextView speciality;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final TextView summaryCount;
    @NonNull
    public final DCEditText summaryEdittext;
    /**
     * Unlike the other fields this holds a binding rather than a view, so the toolbar's own views
     * are reached through toolBar's fields, not directly on this object.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    /**
     * Layout variable, null until a value is assigned; protected so the subclass's setter can
     * store into it.
     */
    @Bindable
    protected DCAppConstant mDcAppConstant;
    /**
     * View-model variable with the same lifecycle as mDcAppConstant: null until its abstract
     * setter runs.
     */
    @Bindable
    protected DCProfileEditFragmentPVM mViewModel;

    /**
     * Takes the views in the same order the fields are declared and stores each one unchanged.
     * Several arguments share a type, six DCEditText and six TextView, so two swapped arguments
     * would still compile and would, for example, wire firstName to the last-name view.
     * _localFieldCount is passed through to ViewDataBinding.
     */
    public DcProfileEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView addLocation, DCImageView cameraImage, TextView changePictureButtonText,
                                       TextView changeRequestSpeciality, TextView dateOfBirthTextView,
                                       DCEditText emailIdEdittext, DCTag femaleButton, DCEditText firstName,
                                       DCEditText fullName, DCEditText lastName, DCLinearLayout llBottom,
                                       DCTag maleButton, DCEditText middleName, DCUProfileImageView profileImage,
                                       DcStateManagerConstraintLayout profileImageStateLayout, View requestFocus,
                                       TextView speciality, DcStateManagerConstraintLayout stateLayout,
                                       TextView summaryCount, DCEditText summaryEdittext,
                                       ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLocation = addLocation;
        this.cameraImage = cameraImage;
        this.changePictureButtonText = changePictureButtonText;
        this.changeRequestSpeciality = changeRequestSpeciality;
        this.dateOfBirthTextView = dateOfBirthTextView;
        this.emailIdEdittext = emailIdEdittext;
        this.femaleButton = femaleButton;
        this.firstName = firstName;
        this.fullName = fullName;
        this.lastName = lastName;
        this.llBottom = llBottom;
        this.maleButton = maleButton;
        this.middleName = middleName;
        this.profileImage = profileImage;
        this.profileImageStateLayout = profileImageStateLayout;
        this.requestFocus = requestFocus;
        this.speciality = speciality;
        this.stateLayout = stateLayout;
        this.summaryCount = summaryCount;
        this.summaryEdittext = summaryEdittext;
        this.toolBar = toolBar;
    }

    /**
     * Wraps a view already inflated from dc_profile_edit_frag, using the default binding
     * component; the result is cast to this type, so the view must come from that layout.
     */
    public static DcProfileEditFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcProfileEditFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcProfileEditFragBinding) ViewDataBinding.bind(component, view, R.layout.dc_profile_edit_frag);
    }

    /**
     * Inflates under root; when attach is false the view is not added to root, and root only
     * supplies its layout parameters.
     */
    @NonNull
    public static DcProfileEditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view into a hierarchy itself.
     */
    @NonNull
    public static DcProfileEditFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcProfileEditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return (DcProfileEditFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_edit_frag, root, attach, component);
    }

    @Deprecated
    @NonNull
    public static DcProfileEditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcProfileEditFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_edit_frag, null, false, component);
    }

    /**
     * Returns mDcAppConstant as it currently stands, which is null before any value has been
     * assigned.
     */
    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    /**
     * The implementing subclass must store the value in mDcAppConstant, because getDcAppConstant
     * reads only that field.
     */
    public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

    @Nullable
    public DCProfileEditFragmentPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setDcAppConstant, applied to mViewModel and getViewModel.
     */
    public abstract void setViewModel(@Nullable DCProfileEditFragmentPVM viewModel);
}
