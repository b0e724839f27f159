/*
 * Binds a player walkthrough screen's views to a DCLocale for text and to a walkthrough view model
 * for two click actions. The constructor finds the views once through mapBindings, which fills a
 * 15-slot array, and hands them to the superclass. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later uses those bits to copy four locale
 * strings into text views and, on a full pass, to attach the two click listeners. Clicks come back
 * through _internalCallbackOnClick by source id 1 or 2, which reads the current view model at
 * click time.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesPlayerWalkthroughPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Implementing OnClickListener.Listener lets both OnClickListener instances built in the
 * constructor pass clicks back to _internalCallbackOnClick along with their id.
 */
public class DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl extends DcClinicalResourcesPlayerWalkthroughFragmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to slots 6–14; the six views cleared in
        // the constructor occupy slots 0–5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.moreButtonJournal, 7);
        sViewsWithIds.put(R.id.shareButtonJournal, 8);
        sViewsWithIds.put(R.id.bookmarkButton, 9);
        sViewsWithIds.put(R.id.playButtonJournal, 10);
        sViewsWithIds.put(R.id.playBtnHighlight, 11);
        sViewsWithIds.put(R.id.rhombus, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.gif, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * mCallback96 carries id 1 and goes on pipCross (skip); this one carries id 2 and goes on
     * pipTutorialDetailClick (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * 15 is the total number of slots, indices 0–14, that mapBindings fills for the private
     * constructor.
     */
    public DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass parameter expects, so argument order must
     * match that parameter list; the 0 passed up means no observable fields are watched.
     */
    private DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the tags on the six views that mapBindings located by tag; the root is tagged
        // separately by setRootTag.
        this.newTag.setTag(null);
        this.pipCross.setTag(null);
        this.pipDescriptionText.setTag(null);
        this.pipTutorialDetailClick.setTag(null);
        this.relativePipController.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick.
        mCallback97 = new OnClickListener(this, 2);
        // Sets the full-pass bit so the first executeBindings sets the texts and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both the 0x5 and the 0x4 checks
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCClinicalResourcesPlayerWalkthroughPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // locale.
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCClinicalResourcesPlayerWalkthroughPVM ViewModel) {
        // Bit 0x2 is never tested in executeBindings; the view model is read only when a click
        // arrives, so changing it updates no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while binding runs sets its bit
        // again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocalMImg = null;
        java.lang.String dcLocalMCopyL = null;
        DCLocale dcLocal = mDcLocal;
        java.lang.String dcLocalMDescri = null;
        java.lang.String dcLocalMTiti = null;

        // 0x5 matches the dcLocal bit or the full-pass bit; flags of 0x2 alone give 0x2 & 0x5 = 0,
        // so the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null locale all four strings stay null and are passed to setText as null.
                if (dcLocal != null) {
                    dcLocalMImg = dcLocal.getK1573();
                    dcLocalMTiti = dcLocal.getK1814();
                    dcLocalMDescri = dcLocal.getK1815();
                    dcLocalMCopyL = dcLocal.getK1816();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.newTag, dcLocalMImg);
            TextViewBindingAdapter.setText(this.pipDescriptionText, dcLocalMDescri);
            TextViewBindingAdapter.setText(this.pipTutorialDetailClick, dcLocalMCopyL);
            TextViewBindingAdapter.setText(this.title, dcLocalMTiti);
        }
        // Listeners are attached only on a full pass; after setDcLocal and setViewModel, flags are
        // 0x3, so texts update but listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pipCross.setOnClickListener(mCallback96);
            this.pipTutorialDetailClick.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DCToolBarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // localize variables for thread safety
        // viewModel
        DCClinicalResourcesPlayerWalkthroughPVM viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        // Each case uses the copy of mViewModel taken at method entry, so a concurrent
        // setViewModel cannot make it null between the check and the call; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.skipButtonClick();
                }
                break;
            }
            // Id 2 comes from mCallback97 on pipTutorialDetailClick.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.nextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
