/*
 * Holds the typed view references and the two bindable variables for the
 * dc_tutorial_pip_welcome_screen layout, plus static factories that inflate or bind it. The
 * factories delegate to ViewDataBinding, which returns a concrete binding for the layout such as
 * DcTutorialPipWelcomeScreenBindingImpl. That subclass fills every view field once through this
 * class's constructor. Variables change only through the abstract setters, so the subclass can
 * mark them dirty and schedule a rebind; the getters just return the stored field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

/**
 * Abstract because setDcLocal and setViewModel depend on the subclass's dirty-flag bookkeeping.
 */
public abstract class DcTutorialPipWelcomeScreenBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.ImageView crossBtn;

    @NonNull
    public final android.widget.ImageView crossIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView gotItBtn;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView nextBtn;

    @NonNull
    public final android.widget.ImageView nextIcon;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView pipDescriptionText;

    @NonNull
    public final android.widget.ImageView pipSampleImage;

    @NonNull
    public final android.widget.ImageView playPauseIcon;

    @NonNull
    public final android.widget.ImageView playPauseIcon3;

    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout relativePipController;

    @NonNull
    public final android.widget.ImageView roundIcon;

    @NonNull
    public final android.widget.ImageView settingBtn;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView skipBtn;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView stepCount;

    /**
     * welcomeTitle is a plain android.widget.TextView, unlike the other labels, so only that
     * class's API is available on it.
     */
    @NonNull
    public final android.widget.TextView welcomeTitle;

    @NonNull
    public final android.widget.ImageView zoomIcon;

    @NonNull
    public final android.widget.ImageView zoomIcon3;

    @Bindable
    protected DCLocale mDcLocal;

    /**
     * Same for BR.viewModel. The subclass reads this field both during executeBindings and when a
     * click arrives.
     */
    @Bindable
    protected DcTutorialPipPVM mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the welcome-screen
     * subclass passes 0. The view arguments must arrive in exactly this order, because each is
     * stored in the field of the same position.
     */
    public DcTutorialPipWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView crossBtn
        , android.widget.ImageView crossIcon
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout
        , com.qualetro.atomdesign.component.TextView gotItBtn
        , android.widget.ImageView image
        , android.widget.LinearLayout ll
        , com.qualetro.atomdesign.component.TextView nextBtn
        , android.widget.ImageView nextIcon
        , com.qualetro.atomdesign.component.TextView pipDescriptionText
        , android.widget.ImageView pipSampleImage
        , android.widget.ImageView playPauseIcon
        , android.widget.ImageView playPauseIcon3
        , src.dcapputils.uicomponent.DCRelativeLayout relativePipController
        , android.widget.ImageView roundIcon
        , android.widget.ImageView settingBtn
        , com.qualetro.atomdesign.component.TextView skipBtn
        , com.qualetro.atomdesign.component.TextView stepCount
        , android.widget.TextView welcomeTitle
        , android.widget.ImageView zoomIcon
        , android.widget.ImageView zoomIcon3
    ) {
        // The base constructor runs first, taking the component, the root and the field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.crossBtn = crossBtn;
        this.crossIcon = crossIcon;
        this.frameLayout = frameLayout;
        this.gotItBtn = gotItBtn;
        this.image = image;
        this.ll = ll;
        this.nextBtn = nextBtn;
        this.nextIcon = nextIcon;
        this.pipDescriptionText = pipDescriptionText;
        this.pipSampleImage = pipSampleImage;
        this.playPauseIcon = playPauseIcon;
        this.playPauseIcon3 = playPauseIcon3;
        this.relativePipController = relativePipController;
        this.roundIcon = roundIcon;
        this.settingBtn = settingBtn;
        this.skipBtn = skipBtn;
        this.stepCount = stepCount;
        this.welcomeTitle = welcomeTitle;
        this.zoomIcon = zoomIcon;
        this.zoomIcon3 = zoomIcon3;
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind, so the views change
     * on the next executeBindings pass rather than during this call.
     */
    public abstract void setDcLocal(@Nullable DCLocale dcLocal);
    @Nullable
    public DCLocale getDcLocal() {
        // Returns the last value given to setDcLocal, which may be null.
        return mDcLocal;
    }

    public abstract void setViewModel(@Nullable DcTutorialPipPVM viewModel);
    @Nullable
    public DcTutorialPipPVM getViewModel() {
        // Returns the last value given to setViewModel, which may be null.
        return mViewModel;
    }

    @NonNull
    public static DcTutorialPipWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent; if attachToParent is true, the inflated root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcTutorialPipWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overloads pass an explicit component object straight through to
        // ViewDataBinding.inflateInternal with this layout's id.
        return (DcTutorialPipWelcomeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_tutorial_pip_welcome_screen, parent, attachToParent, component);
    }
    @NonNull
    public static DcTutorialPipWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcTutorialPipWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcTutorialPipWelcomeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_tutorial_pip_welcome_screen, null, false, component);
    }
    public static DcTutorialPipWelcomeScreenBinding bind(@NonNull View view) {
        // The view must come from dc_tutorial_pip_welcome_screen, because this layout id decides
        // how it is mapped into a binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcTutorialPipWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcTutorialPipWelcomeScreenBinding)ViewDataBinding.bind(component, view, R.layout.dc_tutorial_pip_welcome_screen);
    }
}
