/*
 * Concrete binding for the received image message layout that keeps the message time text in step
 * with the view model. mapBindings fills a nine-slot array using binding tags and the id table in
 * sViewsWithIds, and the constructor passes those slots to the parent's fields. Changes are
 * tracked as bits in mDirtyFlags: setting the view model or a whole-object change marks 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock before
 * writing the time text. Only the message time view is bound; the other views are just exposed as
 * fields.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSamvaadReceiverImageMessageBindingImpl extends DcSamvaadReceiverImageMessageBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root and
     * the time view are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.guideline_70_percent, 3);
        sViewsWithIds.put(R.id.msgLayout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.captionTextView, 8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Private because no public field exposes it; it receives the view model's message time.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView messageTimeView;

    /**
     * Nine slots, 0 through 8, cover the largest index used in sViewsWithIds.
     */
    public DcSamvaadReceiverImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcSamvaadReceiverImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects: slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.qualetro.atomdesign.component.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.cview.QuareroProgressBar) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        this.messageTimeView = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.messageTimeView.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the time text even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; executeBindings tests both bits
                // together with mask 0x3, so a dropped 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Only the viewModel variable is known; any other id returns false, so callers can tell it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel) {
        // Drops observation of the previous view model and registers the new one in slot 0, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and 0 is the only slot used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change dirties the binding; a notification for a single property
            // returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while binding runs are kept for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMessageTime = null;
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the time stays null, and the setText call below clears the
                // view.
                if (viewModel != null) {
                    // read viewModel.mMessageTime
                    viewModelMMessageTime = viewModel.getMMessageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeView, viewModelMMessageTime);
        }
    }
}
