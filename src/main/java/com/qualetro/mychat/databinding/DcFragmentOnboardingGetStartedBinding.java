/*
 * Declares the typed binding for the onboarding get-started layout. It holds one public final
 * reference per view with an id, two bindable variables, and static factories that inflate the
 * layout or attach to a view already inflated from it. A subclass supplies setDcLocal and
 * setViewModel and hands every view to the constructor, so the view fields are fixed once built.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dc_fragment_onboarding_get_started. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The two included layouts appear as nested bindings
 * rather than plain views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCScrollView;

/**
 * Abstract because the variable setters are left to a subclass. Callers work through the getters,
 * the public view fields and the static factories.
 */
public abstract class DcFragmentOnboardingGetStartedBinding extends ViewDataBinding {

    @NonNull
    public final DCRelativeLayout bottomSheet;
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView btnResendOtp;
    @NonNull
    public final RelativeLayout countryCodeLayoutTop;
    @NonNull
    public final EditText edtTxtMobileNumber;
    @NonNull
    public final EditText edtTxtParentMobileNumber;
    @NonNull
    public final RelativeLayout edtTxtParentMobileNumberLayout;
    @NonNull
    public final Button getStartedButton;
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final DCImageView imgCountryCode;
    @NonNull
    public final ImageView imgMoreArrow;
    @NonNull
    public final DCImageView imgParentCountryCode;
    /**
     * Binding of the included toolbar layout rather than a View; its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ToolbarGlobalBinding includeToolbar;
    @NonNull
    public final ConstraintLayout indonesiaLayout;
    @NonNull
    public final TextView indonesiaSupportContact;
    @NonNull
    public final TextView indonesiaSupportEmail;
    @NonNull
    public final TextView indonesiaSupportText;
    @NonNull
    public final TextView indonesiaText1;
    @NonNull
    public final TextView indonesiaText2;
    @NonNull
    public final TextView indonesiaWhatsapp;
    @NonNull
    public final Button kmmDemoButton;
    @NonNull
    public final ImageView languageSign;
    @NonNull
    public final DCRelativeLayout layoutCountry;
    @NonNull
    public final ConstraintLayout layoutLanguage;
    @NonNull
    public final DCLinearLayout layoutMainScrollable;
    @NonNull
    public final DCRelativeLayout layoutPager;
    @NonNull
    public final LinearLayout linearEnterNumber;
    @NonNull
    public final DCLinearLayout linearMainHiddenView;
    @NonNull
    public final DCLinearLayout linearPagerText;
    @NonNull
    public final DCLinearLayout linearParentEnterNumber;
    @NonNull
    public final DCLinearLayout linearParentMobileInput;
    @NonNull
    public final DCLinearLayout linearRootParent;
    @NonNull
    public final DCLinearLayout linearVerify;
    @NonNull
    public final FrameLayout onboardingFrameLayout;
    /**
     * Binding of the included OTP boxes layout, reached the same way as includeToolbar.
     */
    @NonNull
    public final LayoutOtpBoxesBinding otpLayout;
    @NonNull
    public final DcStateManagerConstraintLayout parentStateLayout;
    @NonNull
    public final ProgressBar progressBarCountryCode;
    @NonNull
    public final DCScrollView scrollViewTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textViewTncPrivacy;
    @NonNull
    public final CoordinatorLayout topLayoutGetStarted;
    @NonNull
    public final TextView tvMobileNumber;
    @NonNull
    public final TextView txtCodeAndNumber;
    @NonNull
    public final EditText txtCountryCode;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final EditText txtParentCountryCode;
    @NonNull
    public final TextView txtSelect;
    @NonNull
    public final TextView txtSubText;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final View verticalSeparator;
    @NonNull
    public final ViewPager viewPagerBannerList;
    // variables
    @Bindable
    protected DCLocale mDcLocal;
    /**
     * Held as protected fields so that subclass setters can write them. Each stays null until its
     * setter runs, and the getters return it as is.
     */
    @Bindable
    protected DCOnBoardingPVM mViewModel;

    /**
     * Every view arrives already resolved and typed, and this parameter order is the order a
     * subclass must follow. Many parameters share a type, such as TextView, EditText or
     * DCLinearLayout, so a swap between two of them compiles and would only show up at runtime as
     * the wrong view behind a field.
     */
    public DcFragmentOnboardingGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCRelativeLayout bottomSheet
        , TextView btnChange
        , Button btnNext
        , TextView btnResendOtp
        , RelativeLayout countryCodeLayoutTop
        , EditText edtTxtMobileNumber
        , EditText edtTxtParentMobileNumber
        , RelativeLayout edtTxtParentMobileNumberLayout
        , Button getStartedButton
        , ImageView imageThumb
        , DCImageView imgCountryCode
        , ImageView imgMoreArrow
        , DCImageView imgParentCountryCode
        , ToolbarGlobalBinding includeToolbar
        , ConstraintLayout indonesiaLayout
        , TextView indonesiaSupportContact
        , TextView indonesiaSupportEmail
        , TextView indonesiaSupportText
        , TextView indonesiaText1
        , TextView indonesiaText2
        , TextView indonesiaWhatsapp
        , Button kmmDemoButton
        , ImageView languageSign
        , DCRelativeLayout layoutCountry
        , ConstraintLayout layoutLanguage
        , DCLinearLayout layoutMainScrollable
        , DCRelativeLayout layoutPager
        , LinearLayout linearEnterNumber
        , DCLinearLayout linearMainHiddenView
        , DCLinearLayout linearPagerText
        , DCLinearLayout linearParentEnterNumber
        , DCLinearLayout linearParentMobileInput
        , DCLinearLayout linearRootParent
        , DCLinearLayout linearVerify
        , FrameLayout onboardingFrameLayout
        , LayoutOtpBoxesBinding otpLayout
        , DcStateManagerConstraintLayout parentStateLayout
        , ProgressBar progressBarCountryCode
        , DCScrollView scrollViewTop
        , TabLayout tabLayout
        , TextView textDescription
        , TextView textTitle
        , TextView textViewTncPrivacy
        , CoordinatorLayout topLayoutGetStarted
        , TextView tvMobileNumber
        , TextView txtCodeAndNumber
        , EditText txtCountryCode
        , TextView txtHeading
        , EditText txtParentCountryCode
        , TextView txtSelect
        , TextView txtSubText
        , TextView txtTimer
        , View verticalSeparator
        , ViewPager viewPagerBannerList
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull on each field depends on the caller
        // passing a real view.
        this.bottomSheet = bottomSheet;
        this.btnChange = btnChange;
        this.btnNext = btnNext;
        this.btnResendOtp = btnResendOtp;
        this.countryCodeLayoutTop = countryCodeLayoutTop;
        this.edtTxtMobileNumber = edtTxtMobileNumber;
        this.edtTxtParentMobileNumber = edtTxtParentMobileNumber;
        this.edtTxtParentMobileNumberLayout = edtTxtParentMobileNumberLayout;
        this.getStartedButton = getStartedButton;
        this.imageThumb = imageThumb;
        this.imgCountryCode = imgCountryCode;
        this.imgMoreArrow = imgMoreArrow;
        this.imgParentCountryCode = imgParentCountryCode;
        this.includeToolbar = includeToolbar;
        this.indonesiaLayout = indonesiaLayout;
        this.indonesiaSupportContact = indonesiaSupportContact;
        this.indonesiaSupportEmail = indonesiaSupportEmail;
        this.indonesiaSupportText = indonesiaSupportText;
        this.indonesiaText1 = indonesiaText1;
        this.indonesiaText2 = indonesiaText2;
        this.indonesiaWhatsapp = indonesiaWhatsapp;
        this.kmmDemoButton = kmmDemoButton;
        this.languageSign = languageSign;
        this.layoutCountry = layoutCountry;
        this.layoutLanguage = layoutLanguage;
        this.layoutMainScrollable = layoutMainScrollable;
        this.layoutPager = layoutPager;
        this.linearEnterNumber = linearEnterNumber;
        this.linearMainHiddenView = linearMainHiddenView;
        this.linearPagerText = linearPagerText;
        this.linearParentEnterNumber = linearParentEnterNumber;
        this.linearParentMobileInput = linearParentMobileInput;
        this.linearRootParent = linearRootParent;
        this.linearVerify = linearVerify;
        this.onboardingFrameLayout = onboardingFrameLayout;
        this.otpLayout = otpLayout;
        this.parentStateLayout = parentStateLayout;
        this.progressBarCountryCode = progressBarCountryCode;
        this.scrollViewTop = scrollViewTop;
        this.tabLayout = tabLayout;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textViewTncPrivacy = textViewTncPrivacy;
        this.topLayoutGetStarted = topLayoutGetStarted;
        this.tvMobileNumber = tvMobileNumber;
        this.txtCodeAndNumber = txtCodeAndNumber;
        this.txtCountryCode = txtCountryCode;
        this.txtHeading = txtHeading;
        this.txtParentCountryCode = txtParentCountryCode;
        this.txtSelect = txtSelect;
        this.txtSubText = txtSubText;
        this.txtTimer = txtTimer;
        this.verticalSeparator = verticalSeparator;
        this.viewPagerBannerList = viewPagerBannerList;
    }

    /**
     * Returns whatever setDcLocal last stored, or null if it was never called.
     */
    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * The subclass writes mDcLocal here; how a change reaches the views depends on that subclass's
     * binding pass.
     */
    public abstract void setDcLocal(@Nullable DCLocale DcLocal);
    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public DCOnBoardingPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setDcLocal, writing mViewModel.
     */
    public abstract void setViewModel(@Nullable DCOnBoardingPVM viewModel);

    /**
     * Shortest form: no parent, not attached, default component. It routes through the component
     * overload below.
     */
    @NonNull
    public static DcFragmentOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; the component comes from
     * DataBindingUtil.
     */
    @NonNull
    public static DcFragmentOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflation with a parent ends here, and inflateInternal inflates the
     * layout and returns the typed binding.
     */
    @Deprecated
    @NonNull
    public static DcFragmentOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcFragmentOnboardingGetStartedBinding>inflateInternal(inflater, R.layout.dc_fragment_onboarding_get_started, root, attachToRoot, component);
    }

    /**
     * With a null parent and attach false, the root view's layout params are not resolved against
     * any parent, as with LayoutInflater.inflate(id, null).
     */
    @Deprecated
    @NonNull
    public static DcFragmentOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcFragmentOnboardingGetStartedBinding>inflateInternal(inflater, R.layout.dc_fragment_onboarding_get_started, null, false, component);
    }

    /**
     * For a view that already holds this layout, such as one inflated elsewhere; the default
     * component is used.
     */
    public static DcFragmentOnboardingGetStartedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFragmentOnboardingGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding created for this layout
        // id.
        return (DcFragmentOnboardingGetStartedBinding)ViewDataBinding.bind(component, view, R.layout.dc_fragment_onboarding_get_started);
    }
}
