/*
 * Concrete speaker row binding whose only behaviour is a click handler. The constructor creates
 * one listener with source id 1, and executeBindings installs it on the card during the initial
 * bind. A click then calls itemClick("CARD") on whatever view model is current at that moment.
 * setViewModel registers an observer and marks bit 0x1, but no view reads the view model during
 * binding, so setting or changing it leaves the views as they are.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM;

public class DcEventSpeakerListingItemBindingImpl extends DcEventSpeakerListingItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each child view with an id gets a slot from 1 to 6; slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImg, 1);
        sViewsWithIds.put(R.id.speaker_name, 2);
        sViewsWithIds.put(R.id.speaker_profession, 3);
        sViewsWithIds.put(R.id.speaker_degree, 4);
        sViewsWithIds.put(R.id.greenArrow, 5);
        sViewsWithIds.put(R.id.bottom_separator, 6);
    }
    // click callback for the speaker card
    @Nullable
    private final android.view.View.OnClickListener mSpeakerLayoutClickCallback;

    public DcEventSpeakerListingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcEventSpeakerListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.speakerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSpeakerLayoutClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, the one executeBindings checks before installing
                // the listener.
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
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM ViewModel) {
        // Moves the observer to the new view model so its whole-object changes reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCEventSpeakerAdpPVM ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is zero, so nothing is
        // rebound. The listener installed earlier stays in place and reads mViewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener object, created once in the constructor, is reused on each full
            // invalidation.
            this.speakerLayout.setOnClickListener(mSpeakerLayoutClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the fixed label CARD to the view model's click handler.
            viewModel.itemClick("CARD");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
