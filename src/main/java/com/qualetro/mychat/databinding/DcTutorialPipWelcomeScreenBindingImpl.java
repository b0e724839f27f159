/*
 * Binds the welcome-screen tutorial layout to a DCLocale, which gives the three button labels, and
 * to a DcTutorialPipPVM, which gives the title, step number, description and five show flags and
 * handles three clicks. Setters and invalidateAll set bits in mDirtyFlags (0x1 locale, 0x2 view
 * model, 0x4 everything) and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads only the inputs whose bits are set, and updates the views that depend on them.
 * Each Boolean flag is unboxed with null treated as false and then turned into a visibility, so
 * with no view model the optional views are hidden.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

/**
 * Three OnClickListener objects call back into _internalCallbackOnClick with source ids 1 to 3.
 */
public class DcTutorialPipWelcomeScreenBindingImpl extends DcTutorialPipWelcomeScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Id-only views go into slots 14 to 21; slots 0 to 13 hold the root and the thirteen
        // tagged views, 22 in all, which matches the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.settingBtn, 15);
        sViewsWithIds.put(R.id.crossBtn, 16);
        sViewsWithIds.put(R.id.zoomIcon3, 17);
        sViewsWithIds.put(R.id.playPauseIcon3, 18);
        sViewsWithIds.put(R.id.relativePipController, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.nextIcon, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback588;
    @Nullable
    private final android.view.View.OnClickListener mCallback589;
    @Nullable
    private final android.view.View.OnClickListener mCallback590;

    public DcTutorialPipWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DcTutorialPipWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Arguments follow the base constructor's
        // parameter order: for example constraintLayout comes from slot 20, crossIcon from slot 11
        // and frameLayout from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the thirteen tagged views, so their tags
        // are free afterwards.
        this.crossIcon.setTag(null);
        this.frameLayout.setTag(null);
        this.gotItBtn.setTag(null);
        this.ll.setTag(null);
        // The root at slot 0 is kept only in this private field; the base class has no field for
        // it.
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
        this.zoomIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback588 = new OnClickListener(this, 1);
        mCallback589 = new OnClickListener(this, 2);
        mCallback590 = new OnClickListener(this, 3);
        // Starts fully dirty so the first pass sets every text, visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which is enough: both the 0x5 and the 0x6 tests include 0x4,
                // so one full pass covers locale, view model and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a wrong value type for a known id fails at the cast.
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

    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
        synchronized(this) {
            // 0x1 is tested only through 0x5, so a new locale refreshes just the three button
            // labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DcTutorialPipPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is tested only through 0x6, so a new view model refreshes its texts and
            // visibilities but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock sends a setter that runs during this
            // pass to the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocalK1805 = null;
        java.lang.String dcLocalK1801 = null;
        java.lang.String dcLocalK1800 = null;
        java.lang.Boolean viewModelIsToShowPlayPauseIcon = null;
        java.lang.Boolean viewModelIsToShowWelcomeScreen = null;
        java.lang.Boolean viewModelIsToShowMaskedVideo = null;
        DCLocale dcLocal = mDcLocal;
        java.lang.Boolean viewModelIsToShowCrossIcon = null;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMStepNo = null;
        DcTutorialPipPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowZoomIcon = null;
        java.lang.String viewModelMDesc = null;
        int viewModelIsToShowMaskedVideoViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsToShowPlayPauseIconViewGONEViewVISIBLE = 0;
        int viewModelIsToShowZoomIconViewVISIBLEViewGONE = 0;
        int viewModelIsToShowWelcomeScreenViewVISIBLEViewGONE = 0;
        int viewModelIsToShowCrossIconViewVISIBLEViewGONE = 0;

        // Example: after only setDcLocal, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the strings
        // are read, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so view-model views and listeners stay as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null DCLocale leaves the three labels null, and the buttons get null text.
                if (dcLocal != null) {
                    // read dcLocal.k1805
                    dcLocalK1805 = dcLocal.getK1805();
                    // read dcLocal.k1801
                    dcLocalK1801 = dcLocal.getK1801();
                    // read dcLocal.k1800
                    dcLocalK1800 = dcLocal.getK1800();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every getter is skipped and each Boolean stays null.
                // safeUnbox turns null into false, so cross, play-pause, round and zoom icons, the
                // description and the sample image become GONE, frameLayout becomes INVISIBLE and
                // keeps its space, and the three texts get null.
                if (viewModel != null) {
                    // read viewModel.isToShowPlayPauseIcon()
                    viewModelIsToShowPlayPauseIcon = viewModel.isToShowPlayPauseIcon();
                    // read viewModel.isToShowWelcomeScreen()
                    viewModelIsToShowWelcomeScreen = viewModel.isToShowWelcomeScreen();
                    // read viewModel.isToShowMaskedVideo()
                    viewModelIsToShowMaskedVideo = viewModel.isToShowMaskedVideo();
                    // read viewModel.isToShowCrossIcon()
                    viewModelIsToShowCrossIcon = viewModel.isToShowCrossIcon();
                    // read viewModel.getMTitle()
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.getMStepNo()
                    viewModelMStepNo = viewModel.getMStepNo();
                    // read viewModel.isToShowZoomIcon()
                    viewModelIsToShowZoomIcon = viewModel.isToShowZoomIcon();
                    // read viewModel.getMDesc()
                    viewModelMDesc = viewModel.getMDesc();
                }


                // read ViewModel.isToShowPlayPauseIcon() ? View.VISIBLE : View.GONE
                viewModelIsToShowPlayPauseIconViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowPlayPauseIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isToShowMaskedVideo() ? View.VISIBLE : View.INVISIBLE
                viewModelIsToShowMaskedVideoViewINVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowMaskedVideo) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read ViewModel.isToShowZoomIcon() ? View.VISIBLE : View.GONE
                viewModelIsToShowZoomIconViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowZoomIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isToShowWelcomeScreen() ? View.VISIBLE : View.GONE
                viewModelIsToShowWelcomeScreenViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowWelcomeScreen) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isToShowCrossIcon() ? View.VISIBLE : View.GONE
                viewModelIsToShowCrossIconViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCrossIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
            // These bits record which branch each visibility choice took, one pair per flag:
            // welcome screen 0x10/0x8, play-pause 0x40/0x20, masked video 0x100/0x80, cross
            // 0x400/0x200, zoom 0x1000/0x800. Example: zoom true and cross null set 0x1000 and
            // 0x200. They are set only on the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowZoomIcon)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCrossIcon)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowMaskedVideo)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowPlayPauseIcon)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowWelcomeScreen)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Only crossIcon's visibility depends on the cross flag; crossBtn gets no binding.
            this.crossIcon.setVisibility(viewModelIsToShowCrossIconViewVISIBLEViewGONE);
            // frameLayout alone uses INVISIBLE as its hidden state, so it keeps its layout space
            // while the other views collapse.
            this.frameLayout.setVisibility(viewModelIsToShowMaskedVideoViewINVISIBLEViewVISIBLE);
            // The description's visibility follows the welcome-screen flag rather than its own
            // text, and pipSampleImage below shares the same value.
            this.pipDescriptionText.setVisibility(viewModelIsToShowWelcomeScreenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipDescriptionText, viewModelMDesc);
            this.pipSampleImage.setVisibility(viewModelIsToShowWelcomeScreenViewVISIBLEViewGONE);
            this.playPauseIcon.setVisibility(viewModelIsToShowPlayPauseIconViewGONEViewVISIBLE);
            // roundIcon and zoomIcon share the zoom flag's visibility and show or hide together.
            this.roundIcon.setVisibility(viewModelIsToShowZoomIconViewVISIBLEViewGONE);
            // stepCount and welcomeTitle receive text but have no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepCount, viewModelMStepNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, viewModelMTitle);
            this.zoomIcon.setVisibility(viewModelIsToShowZoomIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on full invalidation; because they read mViewModel at click
            // time, they stay correct across setViewModel calls.
            this.gotItBtn.setOnClickListener(mCallback589);
            this.ll.setOnClickListener(mCallback588);
            this.skipBtn.setOnClickListener(mCallback590);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nextBtn gets a label but no listener of its own; the next-step click is attached to
            // ll instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotItBtn, dcLocalK1805);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, dcLocalK1801);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipBtn, dcLocalK1800);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so the null check and the call use the same
        // object even if setViewModel runs on another thread; with no view model the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DcTutorialPipPVM viewModel = mViewModel;
                // viewModel.nextClicked()
                boolean viewModelInt0 = false;

                viewModelInt0 = (viewModel) != null;
                if (viewModelInt0) {
                    viewModel.nextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DcTutorialPipPVM viewModel = mViewModel;
                // viewModel.nextClicked()
                boolean viewModelInt0 = false;

                viewModelInt0 = (viewModel) != null;
                if (viewModelInt0) {
                    viewModel.nextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DcTutorialPipPVM viewModel = mViewModel;
                // viewModel.skipClicked()
                boolean viewModelInt0 = false;

                viewModelInt0 = (viewModel) != null;
                if (viewModelInt0) {
                    // Only source id 3, the skipBtn listener, reaches skipClicked.
                    viewModel.skipClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
