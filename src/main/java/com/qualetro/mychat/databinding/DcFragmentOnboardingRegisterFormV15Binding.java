/*
 * Declares the views and bindable variables of the dc_fragment_onboarding_register_form_v1_5
 * layout: a form with edit fields, labels, a progress header and an included toolbar. Every static
 * bind and inflate factory resolves to ViewDataBinding.bind or inflateInternal with that layout
 * id, and those calls build the concrete binding. The overloads not marked deprecated pass the
 * default component from DataBindingUtil. A subclass must implement setView and setViewModel to
 * store the two variables.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM;

public abstract class DcFragmentOnboardingRegisterFormV15Binding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView emailAddress;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final ImageView imgProgressProfile;
    @NonNull
    public final ImageView imgProgressVerification;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final ConstraintLayout linearProgress;
    @NonNull
    public final EditText middleName;
    @NonNull
    public final LinearLayout personalDetails;
    @NonNull
    public final TextView title;
    /**
     * Holds the binding of an included toolbar layout rather than a plain view, and it is supplied
     * already bound.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBarRegister;
    @NonNull
    public final TextView tvFirstName;
    @NonNull
    public final TextView tvLastName;
    @NonNull
    public final TextView tvMiddleName;
    @NonNull
    public final TextView txtProgressProfile;
    @NonNull
    public final TextView txtProgressVerification;
    @NonNull
    public final LinearLayout verification;

    /**
     * Bindable layout variable that holds a View, separate from the binding's root view; it is
     * protected so the subclass setter can store it.
     */
    @Bindable
    protected View mView;

    /**
     * Bindable view model variable; it stays null until setViewModel stores a value.
     */
    @Bindable
    protected DCOnBoardingRegisterFormPVM mViewModel;

    /**
     * Parameter i is passed to ViewDataBinding as the count of locally observed fields; each view
     * argument is stored unchanged into the matching final field.
     */
    public DcFragmentOnboardingRegisterFormV15Binding(Object obj, View view, int i, Button btnNext, EditText email, TextView emailAddress, EditText firstName, ImageView imgProgressProfile, ImageView imgProgressVerification, EditText lastName, ConstraintLayout linearProgress, EditText middleName, LinearLayout personalDetails, TextView title, ToolbarGlobalBinding toolBarRegister, TextView tvFirstName, TextView tvLastName, TextView tvMiddleName, TextView txtProgressProfile, TextView txtProgressVerification, LinearLayout verification) {
        super(obj, view, i);
        this.btnNext = btnNext;
        this.email = email;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.imgProgressProfile = imgProgressProfile;
        this.imgProgressVerification = imgProgressVerification;
        this.lastName = lastName;
        this.linearProgress = linearProgress;
        this.middleName = middleName;
        this.personalDetails = personalDetails;
        this.title = title;
        this.toolBarRegister = toolBarRegister;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvMiddleName = tvMiddleName;
        this.txtProgressProfile = txtProgressProfile;
        this.txtProgressVerification = txtProgressVerification;
        this.verification = verification;
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static DcFragmentOnboardingRegisterFormV15Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFragmentOnboardingRegisterFormV15Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    @Nullable
    public DCOnBoardingRegisterFormPVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract: the concrete binding class decides how the value is stored and when the views are
     * refreshed.
     */
    public abstract void setView(@Nullable View view);

    public abstract void setViewModel(@Nullable DCOnBoardingRegisterFormPVM viewModel);

    /**
     * obj is the data binding component, typed as Object, and the result is cast to this type.
     */
    @Deprecated
    public static DcFragmentOnboardingRegisterFormV15Binding bind(@NonNull View view, @Nullable Object obj) {
        return (DcFragmentOnboardingRegisterFormV15Binding) ViewDataBinding.bind(obj, view, R.layout.dc_fragment_onboarding_register_form_v1_5);
    }

    @NonNull
    @Deprecated
    public static DcFragmentOnboardingRegisterFormV15Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z tells the inflater whether to attach the inflated root to viewGroup; when viewGroup is
        // null, no parent is used.
        return (DcFragmentOnboardingRegisterFormV15Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_fragment_onboarding_register_form_v1_5, viewGroup, z, obj);
    }

    @NonNull
    public static DcFragmentOnboardingRegisterFormV15Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcFragmentOnboardingRegisterFormV15Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (DcFragmentOnboardingRegisterFormV15Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_fragment_onboarding_register_form_v1_5, null, false, obj);
    }
}
