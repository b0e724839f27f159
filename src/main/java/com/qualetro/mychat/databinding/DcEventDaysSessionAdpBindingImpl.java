/*
 * Binds a DCEventDaysListAdpPVM and a DCValidation to the session layout. executeBindings copies
 * the model's strings into text views and turns its booleans into VISIBLE or GONE. It also hides
 * attentionLayout and tagButton whenever the validator reports their text as purely empty. Four
 * click listeners (root, punch in, punch out, certificate) forward to methods on the model.
 * mDirtyFlags, guarded by synchronized(this), holds one bit per input: 0x1 for the model, 0x2 for
 * the validator and 0x4 for full invalidation. Setters and onFieldChange raise bits, and
 * executeBindings takes and clears them, then updates each group of views whose mask overlaps what
 * it took.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;
import com.qualetro.utilres.DCValidation;

public class DcEventDaysSessionAdpBindingImpl extends DcEventDaysSessionAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These five views are looked up by id and placed in slots 11 to 15. The views that receive
     * bound values use slots 0 to 10, which together give the 16 slots read in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sessionImage, 11);
        sViewsWithIds.put(R.id.middleLayout, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.cme_layout, 14);
        sViewsWithIds.put(R.id.attentionImage, 15);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * The unnamed views take the title (slot 1), the timing (slot 2) and the punch-button
     * container's visibility (slot 5); the root in slot 0 takes the item click.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback661;
    /**
     * The listeners are built once in the constructor and attached only on a full invalidation.
     * They look up mViewModel at click time, so swapping the model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback663;
    @Nullable
    private final android.view.View.OnClickListener mCallback662;
    @Nullable
    private final android.view.View.OnClickListener mCallback664;

    public DcEventDaysSessionAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 10 hold the views that receive bound values, and 11 to 15 hold the views
        // found by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcEventDaysSessionAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observed local field, slot 0, used for the model. The casts follow the
        // abstract constructor's parameter order, not slot order, for example attentionImage from
        // slot 15 first.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[7]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            );
        // Removes the lookup tags from every view that receives a bound value; views found only by
        // id keep theirs.
        this.attentionLayout.setTag(null);
        this.attentionText.setTag(null);
        this.certificateButton.setTag(null);
        this.cme.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.punchInBtn.setTag(null);
        this.punchOutBtn.setTag(null);
        this.tagButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback661 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Each listener carries an id (1 for the root, 2 for punch in, 3 for punch out, 4 for the
        // certificate), and _internalCallbackOnClick switches on that id.
        mCallback663 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback662 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback664 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // The field initializer leaves every bit set; invalidateAll replaces this with 0x4, which
        // overlaps all three masks (0x7, 0x5, 0x4), so the first pass sets texts, visibilities and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x4 alone already reaches every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted. Any other id returns false, and a value of the wrong type
        // fails at its cast.
        if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCEventDaysListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The validator is not registered for observation, so views that depend on it only change when
     * this setter is called again.
     */
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // Bit 0x2 lies only inside the 0x7 mask, so a new validator recomputes the visibility
            // of attentionLayout and tagButton and touches nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DCEventDaysListAdpPVM ViewModel) {
        // Moves observation in slot 0 to the new model, so that only its whole-object
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside both 0x7 and 0x5 but not 0x4, so a new model refreshes every
            // text and visibility and leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCEventDaysListAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCEventDaysListAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a single-property change returns
        // false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so bits raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        boolean viewModelShowCertificateButton = false;
        java.lang.String viewModelAttentionMessage = null;
        java.lang.String viewModelPunchOutButtonText = null;
        boolean viewModelShowPunchButtons = false;
        java.lang.String viewModelTiming = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowCreditsText = false;
        java.lang.String viewModelTagName = null;
        int dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelTagNameInt = 0;
        boolean dcValidationIsInputPurelyEmptyViewModelTagName = false;
        java.lang.String viewModelTotalCredits = null;
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        int dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelAttentionMessageInt = 0;
        boolean dcValidationIsInputPurelyEmptyViewModelAttentionMessage = false;
        int viewModelShowCertificateButtonViewVISIBLEViewGONE = 0;
        int viewModelShowPunchButtonsViewVISIBLEViewGONE = 0;
        int viewModelShowCreditsTextViewVISIBLEViewGONE = 0;

        // Runs for any of the three bits. The attention message and tag name are read here even
        // when only the validator changed, because the validator has to check them.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attentionMessage
                    viewModelAttentionMessage = viewModel.getAttentionMessage();
                    // read viewModel.tagName
                    viewModelTagName = viewModel.getTagName();
                }
                // With a null validator both checks stay false, so attentionLayout and tagButton
                // end up VISIBLE; with a null model the validator is passed null strings.
                if (dcValidation != null) {
                    // read dcValidation.isInputPurelyEmpty(viewModel.attentionMessage)
                    dcValidationIsInputPurelyEmptyViewModelAttentionMessage = dcValidation.isInputPurelyEmpty(viewModelAttentionMessage);
                    // read dcValidation.isInputPurelyEmpty(viewModel.tagName)
                    dcValidationIsInputPurelyEmptyViewModelTagName = dcValidation.isInputPurelyEmpty(viewModelTagName);
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy which outcome of the visibility choice was taken, as
                // listed in the flag mapping below.
                if(dcValidationIsInputPurelyEmptyViewModelAttentionMessage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelTagName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read dcValidation.isInputPurelyEmpty(viewModel.attentionMessage) ? View.GONE : View.VISIBLE
                dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelAttentionMessageInt = ((dcValidationIsInputPurelyEmptyViewModelAttentionMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read dcValidation.isInputPurelyEmpty(viewModel.tagName) ? View.GONE : View.VISIBLE
                dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelTagNameInt = ((dcValidationIsInputPurelyEmptyViewModelTagName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only for a model change or a full invalidation. A validator-only change skips these
        // reads, and the 0x5 block of view updates below is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three booleans stay false, so certificateButton, cme and
                // the punch-button container go GONE, and every text read here stays null.
                if (viewModel != null) {
                    // read viewModel.showCertificateButton
                    viewModelShowCertificateButton = viewModel.getShowCertificateButton();
                    // read viewModel.punchOutButtonText
                    viewModelPunchOutButtonText = viewModel.getPunchOutButtonText();
                    // read viewModel.showPunchButtons
                    viewModelShowPunchButtons = viewModel.getShowPunchButtons();
                    // read viewModel.timing
                    viewModelTiming = viewModel.getTiming();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.totalCredits
                    viewModelTotalCredits = viewModel.getTotalCredits();
                    // read viewModel.showCreditsText
                    viewModelShowCreditsText = viewModel.getShowCreditsText();
                }
            // These branches set bits in the local copy the same way as in the 0x7 block above.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowCertificateButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowPunchButtons) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowCreditsText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.showCertificateButton ? View.VISIBLE : View.GONE
                viewModelShowCertificateButtonViewVISIBLEViewGONE = ((viewModelShowCertificateButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showPunchButtons ? View.VISIBLE : View.GONE
                viewModelShowPunchButtonsViewVISIBLEViewGONE = ((viewModelShowPunchButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showCreditsText ? View.VISIBLE : View.GONE
                viewModelShowCreditsTextViewVISIBLEViewGONE = ((viewModelShowCreditsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setDcValidation alone the taken flags are 0x2, so only this block runs,
        // and all texts keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.attentionLayout.setVisibility(dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelAttentionMessageInt);
            this.tagButton.setVisibility(dcValidationViewGONEDcValidationIsInputPurelyEmptyViewModelTagNameInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // attentionText uses the message read in the 0x7 block. That block always runs
            // whenever this one does, because 0x5 is a subset of 0x7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionText, viewModelAttentionMessage);
            this.certificateButton.setVisibility(viewModelShowCertificateButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cme, viewModelTotalCredits);
            this.cme.setVisibility(viewModelShowCreditsTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTiming);
            this.mboundView5.setVisibility(viewModelShowPunchButtonsViewVISIBLEViewGONE);
            // This text is set through the view's own setText, not through TextViewBindingAdapter
            // as the others are.
            this.punchOutBtn.setText(viewModelPunchOutButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagButton, viewModelTagName);
        }
        // Reached only after invalidateAll. The constructor's call is what attaches these
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.certificateButton.setOnClickListener(mCallback664);
            this.mboundView0.setOnClickListener(mCallback661);
            this.punchInBtn.setOnClickListener(mCallback662);
            this.punchOutBtn.setOnClickListener(mCallback663);
        }
    }
    // callback impls
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy taken above is what is checked and then called, so the model cannot
        // change between the check and the call; when no model is set the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.viewCertificateClick();
        }
    }
    /**
     * Root click, listener id 1, which calls onItemClick on the current model.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    /**
     * Punch-in button, listener id 2, which calls punchInButtonClick on the current model.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.punchInButtonClick();
        }
    }
    /**
     * Punch-out button, listener id 3, which calls punchOutButtonClick on the current model.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.punchOutButtonClick();
        }
    }

    /**
     * Dispatches on the id each listener was constructed with. Any id outside 1 to 4 falls through
     * the switch and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View arg0) {
        switch(flag) {
            case 1 : {
                _internalCallbackOnClick1(flag, arg0); 
                break;
            }
            case 2 : {
                _internalCallbackOnClick2(flag, arg0); 
                break;
            }
            case 3 : {
                _internalCallbackOnClick3(flag, arg0); 
                break;
            }
            case 4 : {
                _internalCallbackOnClick4(flag, arg0); 
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcValidation
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showCertificateButton ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showCertificateButton ? View.VISIBLE : View.GONE
        flag 5 (0x20L): dcValidation.isInputPurelyEmpty(viewModel.attentionMessage) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): dcValidation.isInputPurelyEmpty(viewModel.attentionMessage) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): dcValidation.isInputPurelyEmpty(viewModel.tagName) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): dcValidation.isInputPurelyEmpty(viewModel.tagName) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showPunchButtons ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showPunchButtons ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showCreditsText ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showCreditsText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
