/*
 * Binds the free-to-use nudge layout to a DcVerifyCardAdapterPVM, showing its title, subtitle and
 * button text and toggling the button's visibility. setViewModel registers the model as observed
 * field 0, so a property change inside it sets dirty bit 0x1 through onFieldChange and schedules a
 * rebind. executeBindings drains mDirtyFlags and refreshes every text and the button's visibility
 * when 0x1 or the setup bit 0x2 is set. The card container and the button forward clicks with
 * different source ids, but both end in the same hitTarget call.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFreeToUseNudgeBindingImpl extends DcFreeToUseNudgeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the thumbnail image takes an id-only slot (5), and
        // slots 0 to 4 are views with bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.imageView_thumb, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;

    public DcFreeToUseNudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 4 are bound views and 5 is the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcFreeToUseNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 1 because only the view model is observed; the order of the casts must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCTextView) bindings[3]
            , (src.dcapputils.uicomponent.DCTextView) bindings[2]
            );
        this.buttonComplete.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback409 = new OnClickListener(this, 2);
        mCallback408 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time setup bit that makes executeBindings attach the click
                // listeners. Because it lies inside mask 0x3, it also forces a full bind of the
                // values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included bindings, so only its own dirty bits matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel) {
        // Registers the new model as observed field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notification with any other id returns
        // false and leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so updates that arrive mid-bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.Boolean viewModelIsToShowButton = null;
        int viewModelIsToShowButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsToShowButtonBoolean = false;

        // Mask 0x3 matches a model change (0x1) or the setup pass (0x2). With a null model, all
        // three texts bind to null and the button is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.isToShowButton()
                    viewModelIsToShowButton = viewModel.isToShowButton();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // a null isToShowButton() counts as false
                viewModelIsToShowButtonBoolean = safeUnbox(viewModelIsToShowButton);
            // Bits 0x8 and 0x4 only record which branch was taken; nothing later tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButtonBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(viewModel.isToShowButton()) ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonViewVISIBLEViewGONE = ((viewModelIsToShowButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on the setup pass. Each click reads mViewModel when it happens,
        // so a new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonComplete.setOnClickListener(mCallback409);
            this.mboundView1.setOnClickListener(mCallback408);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, if isToShowButton() returns null, it unboxes to false and the button is
            // GONE while its text is still set.
            this.buttonComplete.setVisibility(viewModelIsToShowButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonComplete, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources end in the same hitTarget call; the separate cases keep the two ids apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;



                // A tap on the container with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hitTarget();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;



                // The button tap has the same null check and is ignored when no model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hitTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(viewModel.isToShowButton()) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(viewModel.isToShowButton()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
