/*
 * Declares the binding type for the dc_clinical_resources_list_adp layout. It exposes nineteen
 * views as public final fields and two bindable variables, a DCValidation and a
 * DCClinicalResourcesListAdpPVM view model, whose getters return the stored value while the
 * setters are abstract. Static bind and inflate overloads all reach ViewDataBinding with that
 * layout id; the ones without a component argument pass DataBindingUtil's default.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.utilres.DCValidation;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcClinicalResourcesListAdpBinding extends ViewDataBinding {
    @NonNull
    public final TextView DCTextView;
    /**
     * Typed as the design-system TextView, so only TextView methods apply to it without a cast.
     */
    @NonNull
    public final TextView bookmarkButton;
    @NonNull
    public final DCButton btnMaskAction;
    @NonNull
    public final TextView channel;
    @NonNull
    public final CircleImageView channelImg;
    @NonNull
    public final DCLinearLayout channelLayout;
    @NonNull
    public final RoundedImageView dcMediaImage;
    @NonNull
    public final LinearLayout ecHeader;
    @NonNull
    public final DCImageView ecImageIcon;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View header;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final DCLinearLayout layoutMask;
    @NonNull
    public final DCLinearLayout layoutParent;
    @NonNull
    public final DCImageView moreButton;
    @NonNull
    public final TextView pharma;
    @NonNull
    public final TextView publisher;
    @NonNull
    public final TextView speciality;
    @NonNull
    public final TextView textMaskMessage;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass setter can store it; null until setDcValidation runs.
     */
    @Bindable
    protected DCValidation mDcValidation;
    /**
     * Same pattern for the view model; getViewModel returns whatever the subclass last stored.
     */
    @Bindable
    protected DCClinicalResourcesListAdpPVM mViewModel;

    /**
     * Each argument is stored in order; since they are all positional and many share a type, the
     * caller's argument order must match this list exactly or views end up in the wrong fields.
     */
    public DcClinicalResourcesListAdpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView DCTextView, TextView bookmarkButton, DCButton btnMaskAction, TextView channel, CircleImageView channelImg, DCLinearLayout channelLayout, RoundedImageView dcMediaImage, LinearLayout ecHeader, DCImageView ecImageIcon, View header, ConstraintLayout headerLayout, DCLinearLayout layoutMask, DCLinearLayout layoutParent, DCImageView moreButton, TextView pharma, TextView publisher, TextView speciality, TextView textMaskMessage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DCTextView = DCTextView;
        this.bookmarkButton = bookmarkButton;
        this.btnMaskAction = btnMaskAction;
        this.channel = channel;
        this.channelImg = channelImg;
        this.channelLayout = channelLayout;
        this.dcMediaImage = dcMediaImage;
        this.ecHeader = ecHeader;
        this.ecImageIcon = ecImageIcon;
        this.header = header;
        this.headerLayout = headerLayout;
        this.layoutMask = layoutMask;
        this.layoutParent = layoutParent;
        this.moreButton = moreButton;
        this.pharma = pharma;
        this.publisher = publisher;
        this.speciality = speciality;
        this.textMaskMessage = textMaskMessage;
        this.title = title;
    }

    /**
     * Looks up the binding for an already inflated view, using the default component.
     */
    public static DcClinicalResourcesListAdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view; attachToRoot decides whether it is added to root.
     */
    @NonNull
    public static DcClinicalResourcesListAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCValidation getDcValidation() {
        return this.mDcValidation;
    }

    /**
     * Abstract, so the subclass decides what storing the value triggers.
     */
    public abstract void setDcValidation(@Nullable DCValidation dCValidation);

    @Nullable
    public DCClinicalResourcesListAdpPVM getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable DCClinicalResourcesListAdpPVM dCClinicalResourcesListAdpPVM);

    @NonNull
    public static DcClinicalResourcesListAdpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcClinicalResourcesListAdpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding is created for the view.
        return (DcClinicalResourcesListAdpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dc_clinical_resources_list_adp);
    }

    @Deprecated
    @NonNull
    public static DcClinicalResourcesListAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcClinicalResourcesListAdpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_list_adp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcClinicalResourcesListAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned unattached.
        return (DcClinicalResourcesListAdpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_list_adp, null, false, bindingComponent);
    }
}
