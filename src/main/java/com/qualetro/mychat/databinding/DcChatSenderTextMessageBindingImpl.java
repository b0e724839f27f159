/*
 * Shows a sent text message: each rebind copies the view model's message into textView and its
 * time into a second TextView, and sends long presses on textView to the view model. Setting a
 * view model registers it in observable slot 0, sets flag 0x1 and schedules a rebind; a
 * whole-object change notification from it sets the same flag. executeBindings takes a snapshot of
 * the dirty flags and clears them under the lock, then writes only the views whose flags are set.
 * The constructor ends with invalidateAll, so the first pass both fills the texts and attaches the
 * listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcChatSenderTextMessageBindingImpl extends DcChatSenderTextMessageBinding implements com.qualetro.mychat.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs map to array slots 3 (linear_main) and 4 (img_Status); slots 0 to 2 are located
        // without this map, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_main, 3);
        sViewsWithIds.put(R.id.img_Status, 4);
    }
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    public DcChatSenderTextMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per referenced view: 0 is the root, 1 the message text, 2 the time text,
        // and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcChatSenderTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Clears the tag through which mapBindings found this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Wraps this binding as its Listener with source id 1; _internalCallbackOnLongClick does
        // not check that id.
        mCallback1 = new com.qualetro.mychat.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks bindings that don't depend on the view model. Setting only this bit
                // still runs the text branch, because that branch tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, after setViewModel the flags are 0x1, and this
            // returns true until executeBindings resets them to 0.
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
            setViewModel((DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCChatMessageAdpPVM ViewModel) {
        // Registering before storing the field lets a later change notification from this object
        // reach onFieldChange as slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The base field is @Bindable, so observers of this binding are told that viewModel
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCChatMessageAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A notification
        // for a single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object. With
     * no view model it returns false, which leaves the long press unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        DCChatMessageAdpPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongPressed(callbackArg_0);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a flag set by another thread while the
        // rest of this method runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMMessage = null;
        DCChatMessageAdpPVM viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMMessageTime = null;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2). With a null view
        // model both strings stay null, and null is written to both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMessageTime
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMMessageTime = viewModel.getMMessageTime();
                    // read viewModel.mMessage
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMMessage = viewModel.getMMessage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidation, which is enough because
            // mCallback1 never changes after construction.
            this.textView.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelMMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
