/*
 * Implements the text message binding: it finds the layout's views, tracks pending work in a
 * bitmask, writes the view model's message time into timeText, and routes long presses on the
 * message text to the view model. setViewModel and whole-object change notifications set bit 0,
 * invalidateAll sets bit 1, and both request a rebind. executeBindings takes and clears the mask,
 * updates the time text, and attaches the long-click listener only when bit 1 is set. The
 * long-press result comes from the current view model, and it is false when none is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSamvaadSenderTextMessageBindingImpl extends DcSamvaadSenderTextMessageBinding implements com.qualetro.mychat.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 6 are views found by id. Indices 0 to 2 are the root, textView and
        // timeText, which carry binding expressions and are found by tag.
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.guideline_70_percent, 4);
        sViewsWithIds.put(R.id.linear_main, 5);
        sViewsWithIds.put(R.id.img_Status, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single instance that executeBindings attaches to textView. The binding passes itself in as
     * its listener, with source id 1.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback743;

    public DcSamvaadSenderTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, matching indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSamvaadSenderTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the view model. Each cast must match the view
        // type at that index in the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[6]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these views, now that the views are held in fields.
        this.textView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        mCallback743 = new com.qualetro.mychat.generated.callback.OnLongClickListener(this, 1);
        // Sets the mask to 0x2, so the first pass attaches the long-click listener and also writes
        // timeText, which stays null until a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 right after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel) {
        // Re-targets the slot 0 change listener to the new view model, or unregisters it when the
        // argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending bit 1. If this runs before the first pass, the mask becomes 0x3
            // and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel, int fieldId) {
        // Only BR._all marks timeText dirty. Notifications for single properties return false and
        // cause no refresh.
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
        // Taking and clearing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMMessageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the time null, which clears timeText.
                if (viewModel != null) {
                    // read viewModel.mMessageTime
                    viewModelMMessageTime = viewModel.getMMessageTime();
                }
        }
        // 0x1 & 0x2 is 0, so a view model change alone does not re-attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnLongClickListener(mCallback743);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelMMessageTime);
        }
    }
    /**
     * The returned boolean tells the view whether the long press was consumed. With no view model
     * it is false, so the press is not consumed. The pressed view is passed to onLongPressed, and
     * sourceId is ignored.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;
        // viewModel.onLongPressed(textView)
        boolean viewModelOnLongPressedTextViewBoolean = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongPressedTextViewBoolean = viewModel.onLongPressed(callbackArg_0);
        }
        return viewModelOnLongPressedTextViewBoolean;
    }
    // bit 0: viewModel changed, bit 1: long-click listener needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
