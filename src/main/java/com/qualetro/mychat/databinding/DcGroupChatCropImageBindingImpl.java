/*
 * Concrete binding for the crop-image layout: it maps the layout's views into the base fields,
 * wires the close and done views to click callbacks, and forwards each click to whatever view
 * model is set at that moment. The shared state is a long of dirty flags, where 0x1 marks a new
 * view model and 0x2 a full invalidation. setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears them under the object lock. Only the 0x2 bit does
 * work, attaching the listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupChatCropImagePVM;

import src.dcapputils.viewmodel.DCParentVM;

public class DcGroupChatCropImageBindingImpl extends DcGroupChatCropImageBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get fixed slots 3 to 7 in the bindings array; slots 0 to 2 are
        // the tagged root, close and done views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middleLayout, 3);
        sViewsWithIds.put(R.id.dialogTitle, 4);
        sViewsWithIds.put(R.id.view_flipper, 5);
        sViewsWithIds.put(R.id.crop_container, 6);
        sViewsWithIds.put(R.id.krop_view, 7);
    }
    /**
     * Starts with every bit set, so bindings are pending until the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public DcGroupChatCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 slots, one for each view index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcGroupChatCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewFlipper) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.fenrozo.android.krop.KropView) bindings[7]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (ViewFlipper) bindings[5]
            );
        // These three views were located through their tags during mapping, and the tags are
        // cleared once the views are held in fields.
        this.crossButton.setTag(null);
        this.doneButton.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is the pass that attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
                // nothing for that bit alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DCGroupChatCropImagePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCGroupChatCropImagePVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The rebind this triggers only clears the bit, since the click callbacks read
            // mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set while the bindings run for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation such as the constructor's, and a later
        // setViewModel leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crossButton.setOnClickListener(mCallback201);
            this.doneButton.setOnClickListener(mCallback202);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCParentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model was read into a local first, so a concurrent setViewModel cannot swap
                // it between this check and the call; with no model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCGroupChatCropImagePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The done view calls saveButtonClick on the crop-image view model.
                    viewModel.saveButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
