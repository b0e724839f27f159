/*
 * Implements the channel search row binding. It maps the inflated layout into a fixed array of
 * views, observes the view model for whole-object change notices, and copies its heading, title
 * and sub-heading into three text views on each rebind. Work moves through a bitmask of dirty
 * flags guarded by the instance lock: setters and change callbacks set bits and request a rebind,
 * and executeBindings reads and clears them, then updates only the views whose bits are set. A
 * single click listener on the root layout forwards taps to the view model's onItemClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcSearchChannelBindingImpl extends DcSearchChannelBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression take slots 4 to 8 of the bindings array;
        // slots 0 to 3 hold the root, title, heading and sub-heading views, which do have
        // expressions.
        sViewsWithIds.put(R.id.channelBannerLayout, 4);
        sViewsWithIds.put(R.id.channelBanner, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.sepratorTiny, 7);
        sViewsWithIds.put(R.id.sepratorNormal, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback476;

    public DcSearchChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills nine slots, one more than the highest
        // index (8) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcSearchChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives the view model observable slot 0, the same slot used by setViewModel
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[5]
            , (DCLinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (DCImageView) bindings[6]
            , (DCSeparator) bindings[8]
            , (DCSeparator) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the binding tags on the expression-bound views once mapBindings has located them.
        this.headingText.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeadingText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback476 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings both fills the texts and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing: 0x4 alone is enough because
                // executeBindings checks it both in the text mask 0x5 and in the listener mask
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as 0x1 from setViewModel, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mDcAppConstant = DcAppConstant;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel) {
        // Moves the slot-0 observer from the previous view model to this one, or removes it for
        // null, before storing it, so change notices come only from the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings picks it up through mask
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the texts dirty; a notice for a single
        // property returns false and leaves the views unchanged.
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
        // Copying and clearing under the lock means bits a setter sets while this pass runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubHeading = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1; 0x1 & 0x5 is nonzero, so the texts
        // update, while 0x1 & 0x4 is zero, so the listener is left as is. With a null view model
        // the three texts are given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subHeading
                    viewModelSubHeading = viewModel.getSubHeading();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeadingText, viewModelSubHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback476);
        }
    }

    /**
     * Reads mViewModel once into a local so a concurrent setViewModel cannot swap it between the
     * null check and the call. sourceId is not checked because the only listener has id 1, and a
     * tap with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
