/*
 * Binds the refer-and-earn screen to a DcReferEarnPVM. The constructor has mapBindings walk the
 * inflated tree into an 18-slot array, using sIncludes for the two include blocks and
 * sViewsWithIds for views with ids. It passes the parent its fields and keeps the id-less text and
 * container views privately. A long bitmask, mDirtyFlags, records what changed: setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock, copies five strings from the model into views, and attaches three click
 * listeners, whose clicks return through _internalCallbackOnClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

public class DcReferEarnFragmentBindingImpl extends DcReferEarnFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must equal the slot count given to mapBindings. The include under slot 0 (the root)
        // fills slot 9 with toolbar_global, and the include under slot 1 (layoutMainbanner) fills
        // slot 10 with dc_banner_pager_adapter.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {9},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sIncludes.setIncludes(1, 
            new String[] {"dc_banner_pager_adapter"},
            new int[] {10},
            new int[] {com.qualetro.mychat.R.layout.dc_banner_pager_adapter});
        // Views with ids take slots 11 to 17. Slots 0 to 8 are views that mapBindings finds by
        // their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutMain, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.sepratorTop, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgRightEarning, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imageHowItWork, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgRightTnC, 16);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separatorBottom, 17);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback538;
    /**
     * All three listeners wrap this object and differ only in source id: mCallback537 carries 1
     * and goes on mboundView2, mCallback538 carries 2 and goes on mboundView6, and mCallback539
     * carries 3 and goes on btnReferNow. One _internalCallbackOnClick therefore serves every
     * click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback537;
    @Nullable
    private final android.view.View.OnClickListener mCallback539;

    public DcReferEarnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcReferEarnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the observed slots used by onFieldChange: 0 for layoutBanner and
        // 1 for toolbar. The casts pick array slots, for example bindings[8] becomes btnReferNow
        // and bindings[1] becomes layoutMainbanner.
        super(bindingComponent, root, 2
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[17]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[9]
            );
        // Clears the tag through which mapBindings located this view.
        this.btnReferNow.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutBanner);
        this.layoutMainbanner.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback538 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback537 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback539 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings sets all texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with only flag 3 (0x8), which stands for a full refresh: 0x8 passes
        // the 0x8 test for listeners, and 0x8 & 0xc is nonzero, so the texts are set as well. The
        // included bindings are invalidated too.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or if either included binding still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcReferEarnPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcReferEarnPVM ViewModel) {
        // The model is not registered for observation here, so only a call to this setter sets
        // flag 2 (0x4) and rereads its strings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the banner and 1 is the toolbar. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding LayoutBanner, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true. A notification for
        // a single field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextButtonReferNow = null;
        java.lang.String viewModelTextCreditScore = null;
        java.lang.String viewModelTextHowItWorks = null;
        java.lang.String viewModelViewTncText = null;
        com.qualetro.mychat.parentviewmodel.DcReferEarnPVM viewModel = mViewModel;
        java.lang.String viewModelTextCreditScoreTitle = null;

        // 0xc is viewModel (0x4) together with full refresh (0x8). Example: setViewModel alone
        // leaves 0x4, so the texts are reread, but 0x4 & 0x8 is 0, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model all five strings stay null, so the setText calls below clear
                // those views.
                if (viewModel != null) {
                    // read viewModel.textHowItWorks
                    viewModelTextHowItWorks = viewModel.getTextHowItWorks();
                    // read viewModel.textButtonReferNow
                    viewModelTextButtonReferNow = viewModel.getTextButtonReferNow();
                    // read viewModel.textCreditScore
                    viewModelTextCreditScore = viewModel.getTextCreditScore();
                    // read viewModel.viewTncText
                    viewModelViewTncText = viewModel.getViewTncText();
                    // read viewModel.textCreditScoreTitle
                    viewModelTextCreditScoreTitle = viewModel.getTextCreditScoreTitle();
                }
        }
        // The listeners read mViewModel when a click happens, so they need attaching only on a
        // full refresh and not each time the model is swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnReferNow.setOnClickListener(mCallback539);
            this.mboundView2.setOnClickListener(mCallback537);
            this.mboundView6.setOnClickListener(mCallback538);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button text comes from getTextButtonReferNow. mboundView3, 4, 5 and 7 take the
            // credit-score title, the credit score, the how-it-works text and the terms text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReferNow, viewModelTextButtonReferNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextCreditScoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextCreditScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextHowItWorks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelViewTncText);
        }
        // Runs any pending bindings of the included layouts in this same pass, after this
        // binding's own views.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcReferEarnPVM viewModel = mViewModel;



        // The model is copied to a local before the switch, so the null check and the call use the
        // same reference. 1 calls viewCreditClick, 2 calls tncClick and 3 calls referNowClick. A
        // null model turns the click into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tncClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewCreditClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.referNowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBanner
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
