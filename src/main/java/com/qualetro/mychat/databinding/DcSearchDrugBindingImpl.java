/*
 * Implements the drug search row binding. It maps sixteen views into an array, observes the view
 * model for whole-object change notices, and on each rebind reads twelve values from it: seven
 * texts and five flags that each switch views between VISIBLE and GONE. A bitmask of dirty flags,
 * guarded by the instance lock, carries work from setters and change callbacks to executeBindings,
 * which clears it and applies only the flagged updates. Three click listeners route taps back to
 * onItemClick or maskButtonClicked through one dispatch method keyed by listener id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcSearchDrugBindingImpl extends DcSearchDrugBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views without binding expressions take slots 12 to 15; slots 0 to 11 hold the
        // views that have expressions, including mboundView2 and mboundView3, which have no public
        // field.
        sViewsWithIds.put(R.id.logoImage, 12);
        sViewsWithIds.put(R.id.layoutMain, 13);
        sViewsWithIds.put(R.id.sepratorTiny, 14);
        sViewsWithIds.put(R.id.sepratorNormal, 15);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final DCSeparator mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public DcSearchDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one more than the highest index (15) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcSearchDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example layoutParent is slot 1, titleText
        // slot 4, textButton slot 8 and btnMaskAction slot 11.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (DCLinearLayout) bindings[13]
            , (DCLinearLayout) bindings[9]
            , (DCLinearLayout) bindings[1]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (DCSeparator) bindings[15]
            , (DCSeparator) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        // Clears the binding tags on every expression-bound view once mapBindings has located it.
        this.btnMaskAction.setTag(null);
        this.headerText.setTag(null);
        this.layoutMask.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DCSeparator) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.subText.setTag(null);
        this.subchildText.setTag(null);
        this.textButton.setTag(null);
        this.textMaskMessage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Sets the invalidate-all bit so the first pass both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it matches mask 0x3 for the view updates and mask
                // 0x2 for the listeners, so this one bit triggers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, and a value of another
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel) {
        // Moves the slot-0 observer from the previous view model to the new one, or removes it for
        // null, before storing the reference.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed; it matches mask 0x3 but not 0x2, so a new view
            // model refreshes texts and visibilities but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) triggers a rebind; a notice for a single property
        // returns false and leaves every view as it was, so this row updates only when the view
        // model announces a full change.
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
        // Copying and then clearing under the lock keeps any bits a setter sets during this pass
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its Java default, so when the view model is null each flag reads
        // as false and each text as null.
        int viewModelIstTypeHeaderViewVISIBLEViewGONE = 0;
        boolean viewModelIstTypeHeader = false;
        boolean viewModelToShowMaskedButton = false;
        java.lang.String viewModelSubchildHeading = null;
        boolean viewModelIsTherapeuticDrug = false;
        boolean viewModelIsMaskedItem = false;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeading = null;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.String viewModelTextViewDetail = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubHeading = null;
        java.lang.String viewModelHeadingText = null;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMaskedTitleText = null;
        int viewModelIsTherapeuticDrugViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;

        // With a null view model the reads below are skipped, yet the visibility values are still
        // computed from the false defaults, so all views these flags control become GONE and the
        // texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.isToShowMaskedButton
                    viewModelToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.isTherapeuticDrug
                    viewModelIsTherapeuticDrug = viewModel.isTherapeuticDrug();
                    // read viewModel.subchildHeading
                    viewModelSubchildHeading = viewModel.getSubchildHeading();
                    // read viewModel.textViewDetail
                    viewModelTextViewDetail = viewModel.getTextViewDetail();
                    // read viewModel.isMaskedItem
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isToShowMaskedText
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.subHeading
                    viewModelSubHeading = viewModel.getSubHeading();
                    // read viewModel.headingText
                    viewModelHeadingText = viewModel.getHeadingText();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIstTypeHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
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
                if(viewModelIsTherapeuticDrug) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.istTypeHeader ? View.VISIBLE : View.GONE
                viewModelIstTypeHeaderViewVISIBLEViewGONE = ((viewModelIstTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTherapeuticDrug ? View.VISIBLE : View.GONE
                viewModelIsTherapeuticDrugViewVISIBLEViewGONE = ((viewModelIsTherapeuticDrug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMaskedItem ? View.VISIBLE : View.GONE
                viewModelIsMaskedItemViewVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowMaskedButton ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowMaskedText ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all view updates together. istTypeHeader drives three views: mboundView2,
        // mboundView3 and textButton. The text fields cross over: headerText shows subHeading,
        // subchildText shows heading, and subText shows subchildHeading. Example: isMaskedItem
        // true with isToShowMaskedButton false shows layoutMask but hides btnMaskAction inside it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelSubHeading);
            this.headerText.setVisibility(viewModelIsTherapeuticDrugViewVISIBLEViewGONE);
            this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingText);
            this.mboundView2.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, viewModelSubchildHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subchildText, viewModelHeading);
            // textButton's text is set directly rather than through TextViewBindingAdapter, so it
            // is written on every pass even when the value has not changed.
            this.textButton.setText(viewModelTextViewDetail);
            this.textButton.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // Listeners are attached only on the invalidate-all bit because they do not depend on view
        // model values; each one reads mViewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMaskAction.setOnClickListener(mCallback44);
            this.layoutParent.setOnClickListener(mCallback42);
            this.textButton.setOnClickListener(mCallback43);
        }
    }

    /**
     * Dispatches by listener id. Each case reads mViewModel once into a local so a concurrent
     * setViewModel cannot change it between the null check and the call, and a tap with no view
     * model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is the textButton tap; it calls the same onItemClick as a tap on the row.
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // Id 1 is the tap on layoutParent, the whole row.
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // Id 3 is the mask button: tapping btnMaskAction runs mCallback44, arrives here with
            // sourceId 3, and calls maskButtonClicked instead of onItemClick.
            case 3: {
                // localize variables for thread safety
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
