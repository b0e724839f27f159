/*
 * Concrete binding for the received text message layout that shows the view model's message time
 * and forwards long presses on the message text to the view model. The views come from a
 * seven-slot array filled by mapBindings, and one long-click callback with source id 1 is created
 * in the constructor. Bits in mDirtyFlags record what changed: 0x1 for the view model and 0x2 for
 * a full invalidation. executeBindings clears them under the lock before updating views. The
 * listener is attached only on passes that include bit 0x2, while the time text is rewritten when
 * either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSamvaadReceiverTextMessageBindingImpl extends DcSamvaadReceiverTextMessageBinding implements com.qualetro.mychat.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for views without binding expressions; slots 0 to 2 (root, text view, time view) are
        // found through binding tags.
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.guideline_70_percent, 4);
        sViewsWithIds.put(R.id.msgLayout, 5);
        sViewsWithIds.put(R.id.name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView messageTimeView;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback1;

    public DcSamvaadReceiverTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSamvaadReceiverTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTimeView = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.messageTimeView.setTag(null);
        // textView carries a binding expression, so its binding tag is cleared as well.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetro.mychat.generated.callback.OnLongClickListener(this, 1);
        // mCallback1 is already created here, because the first executeBindings after this call
        // attaches it to textView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next pass both attach the long-click listener and rewrite
                // the time text.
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
            setViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel) {
        // Registers the view model in observed slot 0; a null argument only removes the old
        // registration.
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
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Notifications for a single property are ignored; only BR._all marks the view model
            // dirty.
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
            // Copying and clearing under the lock keeps flags set during binding for a later pass
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMessageTime = null;
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mMessageTime
                    viewModelMMessageTime = viewModel.getMMessageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeView, viewModelMMessageTime);
        }
        // Bit 0x2 comes only from invalidateAll or the all-ones initial value, so the listener is
        // not reattached on view model changes; it reads mViewModel when it fires and needs no
        // rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnLongClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The long press counts as consumed only if onLongPressed returns true; with no view
            // model this method returns false and the press goes on to other handlers.
            return viewModel.onLongPressed(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
