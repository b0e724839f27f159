/*
 * Binds a drug sub-card's view model onto its views: the title, the heading, a mask overlay with
 * its own message and button, and click handling. setVariable or setViewModel registers the view
 * model as observed field 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings runs after requestRebind and works from a snapshot of those bits. It reads every
 * view model value once, pushes the texts and visibilities, and attaches the two click listeners
 * only on the 0x2 pass. Clicks return through _internalCallbackOnClick, which maps listener id 1
 * to the item click and id 2 to the mask button.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the Listener interface so both click wrappers call back into _internalCallbackOnClick
 * with their own source id.
 */
public class DcEpharmaSubChildDrugsBindingImpl extends DcEpharmaSubChildDrugsBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // logoImage has an id but no binding expression, so it is found by id and stored in slot 7
        // of the 8-slot bindings array; slots 0 to 6 are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 7);
    }
    /**
     * Dirty bits: 0x1 means the view model was set or reported a full change, and 0x2 means
     * everything must be rebound. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DcEpharmaSubChildDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views; the private constructor then casts each slot to
        // its field, for example slot 6 to btnMaskAction and slot 0 to the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEpharmaSubChildDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model, as field 0, is
        // observed.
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
        // Clearing the tags removes the binding markers from the views once they have been
        // resolved into fields.
        this.btnMaskAction.setTag(null);
        this.headerText.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMask.setTag(null);
        this.root.setTag(null);
        this.textMaskMessage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback7 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners and values are applied even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced; 0x2 lies inside every
                // mask in executeBindings, so the full pass still reads the view model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, telling the caller the variable
            // was not taken.
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel) {
        // Registers the new view model as observed field 0, replacing any earlier one, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty; a notification for a single
        // property returns false and causes no rebind.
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
        // Copies and clears the dirty bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaskedButtonVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMaskedText = null;
        int viewModelMaskedItemVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedTextVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMaskedTitleText = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
        boolean viewModelToShowMaskedButton = false;
        boolean viewModelMaskedItem = false;
        boolean viewModelToShowMaskedTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedText = false;

        // 0x3 covers both a new view model and a full rebind. For example, after setViewModel
        // alone the bits are 0x1, so this block runs but the listener block (0x2) does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null and every flag stays false, so
                // all texts are cleared and btnMaskAction, layoutMask and textMaskMessage all
                // become GONE.
                if (viewModel != null) {
                    // read viewModel.toShowMaskedButton
                    viewModelToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.maskedText
                    viewModelMaskedText = viewModel.getMaskedText();
                    // read viewModel.maskedItem
                    viewModelMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.toShowMaskedText
                    viewModelToShowMaskedTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowMaskedButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMaskedItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowMaskedTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowMaskedButton) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelMaskedButtonVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowMaskedButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaskedItem) ? View.VISIBLE : View.GONE
            viewModelMaskedItemVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaskedItem)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowMaskedText) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedTextVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowMaskedTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedText)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes every view-model-driven value at once; maskedItem decides layoutMask,
        // toShowMaskedButton decides the button and toShowMaskedText decides the message, each
        // independently.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMaskAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMaskedButtonVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeading);
            this.layoutMask.setVisibility(viewModelMaskedItemVisibilityViewVISIBLEViewGONE);
            this.textMaskMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelToShowMaskedTextVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The listener objects never change, so they are attached only on a full rebind (bit 0x2),
        // normally once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMaskAction.setOnClickListener(mCallback7);
            this.layoutMain.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so whichever view model is current receives the call;
        // with none set, the click is ignored.
        switch(sourceId) {
            // Id 1 is mCallback6, which is set on layoutMain.
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // Id 2 is mCallback7, which is set on btnMaskAction.
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
}
