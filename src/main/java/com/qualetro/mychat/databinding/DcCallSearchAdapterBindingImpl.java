/*
 * Concrete binding that finds the search-row views, attaches three click callbacks, and shows the
 * view model's name, description and calling permission. A 64-bit dirty mask is shared between
 * threads under a lock: bit 0x1 marks a changed or replaced view model, and bit 0x2 marks a full
 * invalidation. setViewModel and model change events set bits and request a rebind.
 * executeBindings takes the mask and clears it, then updates only the views those bits cover.
 * Clicks come back through generated listeners with source ids 1 to 3, and
 * _internalCallbackOnClick routes them to the model.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcCallSearchAdapterBindingImpl extends DcCallSearchAdapterBinding implements OnClickListener.Listener {

    // Sparse array to map the layout resource id and bind view
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * profileImage and relativeClickable are found by id and fill slots 6 and 7; slots 0 to 5 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.relativeClickable, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mVideoClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mAudioClickCallback;

    public DcCallSearchAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, and the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcCallSearchAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observed object, the view model, registered in
        // slot 0. Slot mapping: 0 root, 1 cv, 2 textdialogName, 3 textSpeciality, 4 audio icon, 5
        // video icon.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // These tags were only needed to locate the views during mapping, so they are reset to
        // null.
        this.cv.setTag(null);
        this.imageAudioCallThumb.setTag(null);
        this.imageVideoCallThumb.setTag(null);
        this.root.setTag(null);
        this.textSpeciality.setTag(null);
        this.textdialogName.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        mVideoClickCallback = new OnClickListener(this, 3);
        mAudioClickCallback = new OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 test and the 0x2 test in executeBindings, so one
                // pass rebinds model values and also reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 is the variable id this class also fires in setViewModel; any other id leaves state
        // untouched and returns false.
        if (122 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Moves the slot-0 observer from the old model to the new one; its change events come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes texts and visibility without
            // reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; other field ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callButtonVisibility = 0;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelMDesc1 = null;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = this.viewModel;
        boolean viewModelIsCallingAllowed = false;

        // True for a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name and description stay null and calling stays false,
                // so both texts clear and both call icons become GONE.
                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.mDesc1
                    viewModelMDesc1 = viewModel.getMDesc1();
                    // read viewModel.isCallingAllowed
                    viewModelIsCallingAllowed = viewModel.isCallingAllowed();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsCallingAllowed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // call buttons are hidden when calling is not allowed
            callButtonVisibility = (viewModelIsCallingAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only on full invalidation, because the listener objects are final and never change
        // once created.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cv.setOnClickListener(mItemClickCallback);
            this.imageAudioCallThumb.setOnClickListener(mAudioClickCallback);
            this.imageVideoCallThumb.setOnClickListener(mVideoClickCallback);
        }
        // For example, if isCallingAllowed() returns false, both call icons get View.GONE while
        // the name and description are still set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageAudioCallThumb.setVisibility(callButtonVisibility);
            this.imageVideoCallThumb.setVisibility(callButtonVisibility);
            // The library adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textdialogName, viewModelMName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reading the field once into a local means the null check and the call below use the same
        // model.
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // Source ids come from the listeners built in the constructor: 1 for cv, 2 for the audio
        // icon and 3 for the video icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // A tap made before any model is set is ignored.
                if (viewModelNotNull) {



                    viewModel.itemClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.videoClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.audioClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
