/*
 * Turns the locale and view model set on the welcome-screen binding into view state and routes
 * three clicks back to the view model. Setters record which input changed as a bit in mDirtyFlags
 * (0x1 locale, 0x2 view model, 0x4 full refresh) and request a rebind; executeBindings later takes
 * and clears those bits under the object lock, reads only the inputs whose bits are set, and
 * writes texts, visibilities and listeners. Click callbacks carry ids 1 to 3 and land in
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their id.
 */
public class DcTutorialPipWelcomeScreenSamsungBindingImpl extends DcTutorialPipWelcomeScreenSamsungBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 20 of the 21-slot bindings array for views that have an id but
     * no bound value; mapBindings places the bound views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.settingBtn, 14);
        sViewsWithIds.put(R.id.crossBtn, 15);
        sViewsWithIds.put(R.id.zoomIcon3, 16);
        sViewsWithIds.put(R.id.playPauseIcon3, 17);
        sViewsWithIds.put(R.id.relativePipController, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.nextIcon, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackLl;
    @Nullable
    private final android.view.View.OnClickListener mCallbackGotIt;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSkip;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views into an array with mapBindings and hands it to the private constructor;
     * the size 21 must cover the highest slot used, 20.
     */
    public DcTutorialPipWelcomeScreenSamsungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DcTutorialPipWelcomeScreenSamsungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; for example slot 19
        // becomes constraintLayout and slot 3 becomes welcomeTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags mapBindings used to locate the bound views, so those tags are free for
        // other uses.
        this.crossIcon.setTag(null);
        this.frameLayout.setTag(null);
        this.gotItBtn.setTag(null);
        this.ll.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept privately because the parent class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.pipDescriptionText.setTag(null);
        this.pipSampleImage.setTag(null);
        this.playPauseIcon.setTag(null);
        this.roundIcon.setTag(null);
        this.skipBtn.setTag(null);
        this.stepCount.setTag(null);
        this.welcomeTitle.setTag(null);
        // Records this binding on the root view so a later lookup or bind on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallbackLl = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on; the
        // listener objects are built once and attached only on a full refresh.
        mCallbackGotIt = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallbackSkip = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Replaces the all-bits-set start value with 0x4 so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough for a full refresh because both masks used in executeBindings,
     * 0x5 for the locale and 0x6 for the view model, include 0x4; plain assignment drops narrower
     * pending bits, which that pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the time between construction and the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than dcLocal and viewModel so the caller knows this binding has
     * no such variable; a value of the wrong type for a matching id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DcTutorialPipPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the locale before setting bit 0x1, so the rebind requested below reads the new value;
     * a null locale makes the next pass write null to all three button labels.
     */
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; a null model makes the next pass set crossIcon, the description,
     * the sample image, playPauseIcon and roundIcon to GONE and frameLayout to INVISIBLE, and
     * turns clicks into no-ops.
     */
    public void setViewModel(@Nullable DcTutorialPipPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class is given a field count of 0, so no observable fields are registered and there
     * is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags to a local and zeroes them inside the lock, so a setter that runs during
     * this pass sets fresh bits and schedules another pass instead of having its change wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocalK1800 = null;
        boolean viewModelToShowCrossIcon1 = false;
        boolean viewModelToShowWelcomeScreen1 = false;
        java.lang.String viewModelMDesc = null;
        java.lang.String dcLocalK1801 = null;
        java.lang.String viewModelMStepNo = null;
        java.lang.String dcLocalK1805 = null;
        DCLocale dcLocal = mDcLocal;
        int viewModelShowCrossIconViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelToShowMaskedVideo = null;
        java.lang.Boolean viewModelToShowPlayPauseIcon = null;
        java.lang.String viewModelMTitle = null;
        boolean viewModelToShowZoomIcon1 = false;
        DcTutorialPipPVM viewModel = mViewModel;
        boolean viewModelToShowMaskedVideo1 = false;
        java.lang.Boolean viewModelToShowWelcomeScreen = null;
        java.lang.Boolean viewModelToShowZoomIcon = null;
        int viewModelShowMaskedVideoViewInt0Int4 = 0;
        java.lang.Boolean viewModelToShowCrossIcon = null;
        int viewModelShowPlayPauseIconViewVISIBLEViewGONE = 0;
        boolean viewModelToShowPlayPauseIcon1 = false;
        int viewModelShowWelcomeScreenViewVISIBLEViewGONE = 0;
        int viewModelShowZoomIconViewVISIBLEViewGONE = 0;

        // Example: after only setDcLocal, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the three
        // locale strings are read, while 0x1 & 0x6 is zero, so the view model is not read. After
        // invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dcLocal != null) {
                    // read DcLocal.k1800
                    dcLocalK1800 = dcLocal.getK1800();
                    // read DcLocal.k1801
                    dcLocalK1801 = dcLocal.getK1801();
                    // read DcLocal.k1805
                    dcLocalK1805 = dcLocal.getK1805();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every String and every Boolean here stays null, and the
                // unboxing below turns the Booleans into false.
                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.toShowCrossIcon
                    viewModelToShowCrossIcon = viewModel.isToShowCrossIcon();
                    // read viewModel.toShowWelcomeScreen
                    viewModelToShowWelcomeScreen = viewModel.isToShowWelcomeScreen();
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.mStepNo
                    viewModelMStepNo = viewModel.getMStepNo();
                    // read viewModel.toShowMaskedVideo
                    viewModelToShowMaskedVideo = viewModel.isToShowMaskedVideo();
                    // read viewModel.toShowPlayPauseIcon
                    viewModelToShowPlayPauseIcon = viewModel.isToShowPlayPauseIcon();
                    // read viewModel.toShowZoomIcon
                    viewModelToShowZoomIcon = viewModel.isToShowZoomIcon();
                }

                // null flags count as false
                viewModelToShowCrossIcon1 = ViewDataBinding.safeUnbox(viewModelToShowCrossIcon);
                viewModelToShowWelcomeScreen1 = ViewDataBinding.safeUnbox(viewModelToShowWelcomeScreen);
                viewModelToShowMaskedVideo1 = ViewDataBinding.safeUnbox(viewModelToShowMaskedVideo);
                viewModelToShowPlayPauseIcon1 = ViewDataBinding.safeUnbox(viewModelToShowPlayPauseIcon);
                viewModelToShowZoomIcon1 = ViewDataBinding.safeUnbox(viewModelToShowZoomIcon);

                // read viewModel.toShowCrossIcon ? View.VISIBLE : View.GONE
                viewModelShowCrossIconViewVISIBLEViewGONE = ((viewModelToShowCrossIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.toShowWelcomeScreen ? View.VISIBLE : View.GONE
                viewModelShowWelcomeScreenViewVISIBLEViewGONE = ((viewModelToShowWelcomeScreen1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.toShowMaskedVideo ? View.VISIBLE : View.INVISIBLE
                viewModelShowMaskedVideoViewInt0Int4 = ((viewModelToShowMaskedVideo1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.toShowPlayPauseIcon ? View.VISIBLE : View.GONE
                viewModelShowPlayPauseIconViewVISIBLEViewGONE = ((viewModelToShowPlayPauseIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.toShowZoomIcon ? View.VISIBLE : View.GONE
                viewModelShowZoomIconViewVISIBLEViewGONE = ((viewModelToShowZoomIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.crossIcon.setVisibility(viewModelShowCrossIconViewVISIBLEViewGONE);
            // frameLayout alone is set to INVISIBLE rather than GONE when hidden, so it keeps its
            // space in the layout while the other flag-driven views collapse.
            this.frameLayout.setVisibility(viewModelShowMaskedVideoViewInt0Int4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipDescriptionText, viewModelMDesc);
            // The description text and the sample image both follow toShowWelcomeScreen, so they
            // show and hide together; welcomeTitle and stepCount get text but no visibility
            // change.
            this.pipDescriptionText.setVisibility(viewModelShowWelcomeScreenViewVISIBLEViewGONE);
            this.pipSampleImage.setVisibility(viewModelShowWelcomeScreenViewVISIBLEViewGONE);
            this.playPauseIcon.setVisibility(viewModelShowPlayPauseIconViewVISIBLEViewGONE);
            // roundIcon follows toShowZoomIcon, while the view stored as zoomIcon3 receives no
            // bound value.
            this.roundIcon.setVisibility(viewModelShowZoomIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepCount, viewModelMStepNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, viewModelMTitle);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once; a
        // new view model needs no reattachment because the callbacks read mViewModel at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.gotItBtn.setOnClickListener(mCallbackGotIt);
            this.ll.setOnClickListener(mCallbackLl);
            this.skipBtn.setOnClickListener(mCallbackSkip);
        }
        // The three button labels come from the locale, not the view model; nextBtn gets no
        // listener of its own, and next-step clicks arrive through ll as callback 1.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotItBtn, dcLocalK1805);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, dcLocalK1801);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipBtn, dcLocalK1800);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DcTutorialPipPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs concurrently; a click with no view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids 1 and 2 both call nextClicked and id 3 calls skipClicked; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // next row
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextClicked();
                }
                break;
            }
            case 2: {
                // "got it" button
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextClicked();
                }
                break;
            }
            case 3: {
                // skip button
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipClicked();
                }
                break;
            }
        }
    }
}
