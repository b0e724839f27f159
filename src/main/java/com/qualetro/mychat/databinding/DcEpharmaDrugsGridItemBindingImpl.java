/*
 * Keeps a drug grid item's views in step with a DCEPharmaSubChildCardPVM view model and sends its
 * two clicks back to it. setViewModel and invalidateAll set bits in mDirtyFlags under the lock and
 * ask for a rebind. executeBindings later takes and clears those bits, reads the heading, title
 * and mask state from the view model, and pushes text and visibility onto the views. The view
 * model is observed in local field slot 0, so a notifyChange on it marks the data bit again.
 * Clicks on the main layout and the mask button arrive in _internalCallbackOnClick with source ids
 * 1 and 2.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements Listener so that the two OnClickListener wrappers can call back into
 * _internalCallbackOnClick with their source id.
 */
public class DcEpharmaDrugsGridItemBindingImpl extends DcEpharmaDrugsGridItemBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; mapBindings finds them by id and
     * stores each at the given slot, here logoImage in slot 7, the last of the 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 7);
    }

    /**
     * mapBindings walks the inflated tree once and returns an 8-slot array: slots 0 to 6 hold
     * views marked for binding, and slot 7 holds the id-only logo image.
     */
    public DcEpharmaDrugsGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEpharmaDrugsGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order decides which view each field gets: 0 is the root ConstraintLayout, 1
        // layoutMain, 2 titleText, 3 headerText, 4 layoutMask, 5 textMaskMessage, 6 btnMaskAction
        // and 7 logoImage. The leading 1 is the count of observed local fields, which is slot 0
        // used by setViewModel.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate each bound view; logoImage was
        // found by id, so it has no tag to clear.
        this.btnMaskAction.setTag(null);
        this.headerText.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMask.setTag(null);
        this.root.setTag(null);
        this.textMaskMessage.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding on the root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback158 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the main-layout listener and id 2 to the mask-button listener;
        // _internalCallbackOnClick switches on these ids.
        mCallback159 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Field initialisers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x2, so the first executeBindings binds every value and also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 still falls inside the
                // 0x3 mask, so the full rebind covers the data too and reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit waits for executeBindings, checked under the same lock
        // the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel) {
        // Moves the observer registration in slot 0 from the previous view model to the new one;
        // passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings reads every value again
            // whenever any bit of 0x3 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id returns false and does not
        // trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all, as sent by notifyChange) marks the binding dirty. A
        // notice for a single property id returns false, so the views keep their old values until
        // a full change or a new setViewModel.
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
        // Takes and clears the flags in one locked step, so a change that arrives mid-bind sets
        // fresh bits and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null view model: every text becomes null, and all three
        // visibilities fall to GONE because the booleans stay false.
        java.lang.String viewModelHeadingGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelMaskedTitleTextGet = null;
        java.lang.String viewModelMaskedTextGet = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
        boolean viewModelIsToShowMaskedButton = false;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelIsToShowMaskedText = false;

        // A new view model (0x1) and a full invalidate (0x2) both recompute every value. For
        // example, flags of 0x1 pass this test but skip the listener block below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton()
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.maskedText
                    viewModelMaskedTextGet = viewModel.getMaskedText();
                    // read viewModel.isMaskedItem()
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.heading
                    viewModelHeadingGet = viewModel.getHeading();
                    // read viewModel.title
                    viewModelTitleGet = viewModel.getTitle();
                    // read viewModel.isToShowMaskedText()
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleTextGet = viewModel.getMaskedTitleText();
                }
            // These bits only record in the local copy which branch was chosen: 0x8 for a shown
            // button and 0x4 for a hidden one. The next two checks do the same with 0x20/0x10 and
            // 0x80/0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isToShowMaskedButton() ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isMaskedItem() ? View.VISIBLE : View.GONE
                viewModelIsMaskedItemViewVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isToShowMaskedText() ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all bound texts and visibilities in one pass. GONE takes a view out of the layout
        // rather than just hiding it, so the item's layout reflows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedTextGet);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeadingGet);
            // The mask layout follows isMaskedItem, while the button and the message each follow
            // their own flag, so their visibility is set independently.
            this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleTextGet);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Listeners are set only on a full invalidate. A plain setViewModel (0x1) leaves them in
        // place, which works because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMaskAction.setOnClickListener(mCallback159);
            this.layoutMain.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel was read once into a local so the null check and the call use the same object
        // even if setViewModel runs meanwhile; with no view model set, clicks do nothing.
        switch(sourceId) {
            // Source 1 is the main layout and forwards to onItemClick.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // Source 2 is the mask button and forwards to maskButtonClicked; any other id matches
            // no case and does nothing.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    // Listeners
    // callback
    @Nullable
    private final View.OnClickListener mCallback158;
    // callback
    @Nullable
    private final View.OnClickListener mCallback159;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
