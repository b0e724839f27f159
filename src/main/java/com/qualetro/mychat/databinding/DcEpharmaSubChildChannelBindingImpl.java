/*
 * Binds a channel card's heading, sub-heading, title and mask state from a
 * DCEPharmaSubChildCardPVM onto the views of dc_epharma_sub_child_channel, and sends clicks back
 * to that view model. Writers set bits in mDirtyFlags under the lock and call requestRebind.
 * executeBindings later snapshots and clears the bits, reads each value once and applies text and
 * visibility. The view model sits in observed slot 0, so its notifyChange marks the data bit
 * again. The main layout and the mask button carry listeners with source ids 1 and 2, which
 * _internalCallbackOnClick turns into onItemClick and maskButtonClicked.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Listener lets the two click wrappers report back with their source id.
 */
public class DcEpharmaSubChildChannelBindingImpl extends DcEpharmaSubChildChannelBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views have ids but no expressions and are placed by id into slots 8 to 11: the banner
     * layout, banner image, right image and separator. executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channelBannerLayout, 8);
        sViewsWithIds.put(R.id.channelBanner, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.bottomSeparator, 11);
    }

    /**
     * mapBindings fills a 12-slot array: slots 0 to 7 hold the views marked for binding, and slots
     * 8 to 11 hold the id-only views listed above.
     */
    public DcEpharmaSubChildChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcEpharmaSubChildChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets each field: 0 root, 1 layoutMain, 2 titleText, 3 headingText, 4
        // subHeadingText, 5 layoutMask, 6 textMaskMessage, 7 btnMaskAction. The leading 1 means
        // one observed local field.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the marker tags used to find the eight marked views; the four id-only views have
        // none to clear.
        this.btnMaskAction.setTag(null);
        this.headingText.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMask.setTag(null);
        this.root.setTag(null);
        this.subHeadingText.setTag(null);
        this.textMaskMessage.setTag(null);
        this.titleText.setTag(null);
        // Ties the root to this binding so that DataBindingUtil.getBinding on it finds this
        // object.
        setRootTag(root);
        // listeners
        mCallback170 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // mCallback169 carries source id 1 (main layout) and mCallback170 carries source id 2
        // (mask button), in the reverse order of their field numbers.
        mCallback169 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds the values and
        // also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending data bit, yet 0x2 still passes the 0x3
                // test, so no value is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is set; read under the writers' lock.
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
        // Registers on the new view model in slot 0 and unregisters from the old one, so later
        // notifyChange calls reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel, int fieldId) {
        // Only BR._all counts. A notice for a single property id returns false, so the views stay
        // as they are until a full notifyChange or a new setViewModel.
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
        // Snapshot and reset happen under the lock, so changes made during the bind queue another
        // pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply to a null view model: null text everywhere, and GONE for the
        // button, the mask layout and the message.
        java.lang.String viewModelHeadingGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubHeadingGet = null;
        java.lang.String viewModelMaskedTitleTextGet = null;
        java.lang.String viewModelMaskedTextGet = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
        boolean viewModelIsToShowMaskedButton = false;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelIsToShowMaskedText = false;

        // Either 0x1 or 0x2 triggers a full read, and each view-model getter is called once per
        // pass.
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
                    // read viewModel.subHeading
                    viewModelSubHeadingGet = viewModel.getSubHeading();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleTextGet = viewModel.getMaskedTitleText();
                }
            // The branch bits 0x8/0x4, then 0x20/0x10 and 0x80/0x40, note in the local flags which
            // side each visibility took. For example, a masked item with the button shown and the
            // text hidden adds 0x8, 0x20 and 0x40.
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
        // The sub-heading is the extra text beyond the drugs card's fields; all texts and the
        // three visibilities update together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedTextGet);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelHeadingGet);
            this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeadingText, viewModelSubHeadingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleTextGet);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Only the 0x2 bit attaches listeners. After setViewModel the existing listeners stay and
        // still reach the new view model, since they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMaskAction.setOnClickListener(mCallback170);
            this.layoutMain.setOnClickListener(mCallback169);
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



        // Uses the local copy of mViewModel so the null check and the call see the same object;
        // clicks are dropped when no view model is set.
        switch(sourceId) {
            // Main layout click goes to onItemClick.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // Mask button click goes to maskButtonClicked; ids other than 1 and 2 match no case.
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
    private final View.OnClickListener mCallback170;
    // callback
    @Nullable
    private final View.OnClickListener mCallback169;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
