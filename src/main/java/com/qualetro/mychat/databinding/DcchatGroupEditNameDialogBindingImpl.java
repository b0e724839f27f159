/*
 * Connects the group name edit dialog's views to its view model. The constructor maps six views
 * into slots, creates three listener objects that all route back to this class, and calls
 * invalidateAll. Each pass of executeBindings reads five strings from the view model into the
 * title, label, hint, text and save button. On a full invalidation it also attaches the cross and
 * save click listeners and the text change callback. Clicks arrive in _internalCallbackOnClick
 * keyed by source id and text edits in _internalCallbackOnTextChanged; both forward to the current
 * view model if one is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcchatGroupEditNameDialogBindingImpl extends DcchatGroupEditNameDialogBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all six slots come from views that carry
        // a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback731;
    @Nullable
    private final android.view.View.OnClickListener mCallback732;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback733;

    public DcchatGroupEditNameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcchatGroupEditNameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCEditText) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.imgCross.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a text view bound to the name title but not exposed as a public field.
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.saveButton.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback731 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback732 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Id 3 goes to _internalCallbackOnTextChanged, which handles only this one source and
        // ignores the id.
        mCallback733 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, the only case in which the listeners are
                // attached.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the strings but leaves the listeners in place.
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
            // Taking and clearing the flags under the lock keeps any change made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMName = null;
        java.lang.String viewModelTextSaveButton = null;
        java.lang.String viewModelTextNameTitle = null;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM viewModel = mViewModel;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextNameHint = null;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every string stays null, so the views get null text and a
                // null hint.
                if (viewModel != null) {
                    // read viewModel.getMName()
                    viewModelMName = viewModel.getMName();
                    // read viewModel.getTextSaveButton()
                    viewModelTextSaveButton = viewModel.getTextSaveButton();
                    // read viewModel.getTextNameTitle()
                    viewModelTextNameTitle = viewModel.getTextNameTitle();
                    // read viewModel.getTextTitle()
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.getTextNameHint()
                    viewModelTextNameHint = viewModel.getTextNameHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.editText.setHint(viewModelTextNameHint);
            // The name is pushed one way only. User edits reach the view model only through the
            // text change callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelTextSaveButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed slot gets a callback; the before, after and inverse
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback733, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imgCross.setOnClickListener(mCallback731);
            this.saveButton.setOnClickListener(mCallback732);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object, even if setViewModel runs between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Save is forwarded as doneClick with no view text passed along.
                    viewModel.doneClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is passed on; the start, before and count values are dropped.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
