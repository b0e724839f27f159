/*
 * Declares typed handles for each view of the dc_fragment_onboarding_register_form layout that has
 * an id, plus the nested binding of the included toolbar. It also declares two bindable variables:
 * a View and a DCOnBoardingRegisterFormPVM. The static inflate methods create the layout, and the
 * bind methods wrap a view already inflated from it; each casts the binding the data binding
 * runtime builds for that layout to this type. Both setters are abstract, so the subclass decides
 * how a variable reaches the views and whether setting it triggers a rebind.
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
import com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcFragmentOnboardingRegisterFormBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so they refer to the same
     * views for the binding's whole life.
     */
    @NonNull
    public final DCButton btnNext;

    @NonNull
    public final DCEditText email;

    @NonNull
    public final DCEditText firstName;

    @NonNull
    public final DCImageView imgProgressProfile;

    @NonNull
    public final DCImageView imgProgressVerification;

    @NonNull
    public final DCEditText lastName;

    @NonNull
    public final DCLinearLayout linearProgress;

    @NonNull
    public final DCLinearLayout linearProgressProfile;

    @NonNull
    public final DCLinearLayout linearProgressVerify;

    @NonNull
    public final DCEditText middleName;

    @NonNull
    public final DCSeparator separator;

    @NonNull
    public final DCTextView title;

    /**
     * This is a binding rather than a view: the toolbar is an included layout with its own
     * variables and its own rebind cycle, reached through this field.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBarRegister;

    @NonNull
    public final DCTextView txtProgressProfile;

    @NonNull
    public final DCTextView txtProgressVerification;

    /**
     * Written only by the subclass setter; getView returns it as stored, and it is null until set.
     */
    @Bindable
    protected View mView;

    /**
     * Holds the model whose strings and hide flags fill the form; it stays null until setViewModel
     * is called.
     */
    @Bindable
    protected DCOnBoardingRegisterFormPVM mViewModel;

    /**
     * @param localFieldCount number of local fields to allocate view.
     * @param root the root view to bind.
     * @param bindingComponent the binding component.
     */
    protected DcFragmentOnboardingRegisterFormBinding(Object bindingComponent, View root, int localFieldCount,
                                                      DCButton btnNext, DCEditText email, DCEditText firstName, DCImageView imgProgressProfile, DCImageView imgProgressVerification, DCEditText lastName, DCLinearLayout linearProgress, DCLinearLayout linearProgressProfile, DCLinearLayout linearProgressVerify, DCEditText middleName, DCSeparator separator, DCTextView title, ToolbarGlobalBinding toolBarRegister, DCTextView txtProgressProfile, DCTextView txtProgressVerification) {
        // localFieldCount sizes the base class's observer slots; the subclass passes 1 and uses
        // that slot for the toolbar binding.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.email = email;
        this.firstName = firstName;
        this.imgProgressProfile = imgProgressProfile;
        this.imgProgressVerification = imgProgressVerification;
        this.lastName = lastName;
        this.linearProgress = linearProgress;
        this.linearProgressProfile = linearProgressProfile;
        this.linearProgressVerify = linearProgressVerify;
        this.middleName = middleName;
        this.separator = separator;
        this.title = title;
        this.toolBarRegister = toolBarRegister;
        this.txtProgressProfile = txtProgressProfile;
        this.txtProgressVerification = txtProgressVerification;

    }

    @Deprecated
    @NonNull
    public static DcFragmentOnboardingRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the form, attaching it to root only when attachToRoot is true.
        return (DcFragmentOnboardingRegisterFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_onboarding_register_form,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcFragmentOnboardingRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        // With no parent, layout params declared on the layout's root are not applied and the view
        // is left detached.
        return (DcFragmentOnboardingRegisterFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_onboarding_register_form, null, false, bindingComponent);
    }

    @Deprecated
    public static DcFragmentOnboardingRegisterFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (DcFragmentOnboardingRegisterFormBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dc_fragment_onboarding_register_form);
    }

    @NonNull
    public static DcFragmentOnboardingRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component and delegate to
        // the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFragmentOnboardingRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides what storing the view does; getView only reads the field back.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * The subclass decides whether setting the model marks anything dirty and how its values reach
     * the form.
     */
    public abstract void setViewModel(@Nullable DCOnBoardingRegisterFormPVM viewModel);

    @Nullable
    public DCOnBoardingRegisterFormPVM getViewModel() {
        return mViewModel;
    }

    public static DcFragmentOnboardingRegisterFormBinding bind(@NonNull View view) {
        // Same as the deprecated bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
