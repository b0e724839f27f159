/*
 * Binds one received text message row to a chat message view model: the sender name, the message
 * time and the message text, with the name view hidden when the name is null or empty, and long
 * presses on the message text go to the view model. mDirtyFlags tracks changes as bits: 0x1 when a
 * view model is set or reports a whole-object change, 0x2 after invalidateAll. executeBindings
 * takes and clears these bits under the lock and rewrites text and visibility when either is set.
 * It attaches the long-click listener only when 0x2 is set, which the constructor's closing
 * invalidateAll call ensures for the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcChatReceiverTextMessageBindingImpl extends DcChatReceiverTextMessageBinding implements com.qualetro.mychat.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback187;

    public DcChatReceiverTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root; slot 2 is the message text view the
        // superclass stores as textView, and the other three are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcChatReceiverTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model, matching
        // updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new com.qualetro.mychat.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless
                // because 0x2 alone passes the 0x3 check in executeBindings and also re-attaches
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
        // Any other variable id returns false so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel) {
        // Moves observation in slot 0 from the old view model to the new one, so the new one's
        // change events reach onFieldChange; null ends observation.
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
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty; an event for a single property id
        // returns false and sets no bit, so the row refreshes only when the view model notifies
        // all properties.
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
            // Reading and clearing together under the lock means bits set by another thread during
            // the rest of the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelMMessageTime = null;
        java.lang.String viewModelMName = null;
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        int viewModelMLayoutTag = 0;
        java.lang.String javaLangStringViewModelMMessage = null;
        boolean javaLangStringViewModelMNameEmpty = false;
        boolean viewModelMNameNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, name, time and message stay null, so the three texts are
                // cleared and the name view ends up GONE.
                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.mMessageTime
                    javaLangStringViewModelMMessageTime = viewModel.getMMessageTime();
                    // read viewModel.mMessage
                    javaLangStringViewModelMMessage = viewModel.getMMessage();
                }


                // read viewModel.mName == null
                viewModelMNameNull = (viewModelMName) == (null);
            // The 0x10 and 0x20 bits are set only on the local copy and just record which branch
            // follows; 0x10 means the name is non-null, so the equals check below is reached.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            if ((dirtyFlags & 0x10L) != 0) {

                    // read viewModel.mName.empty
                    if(viewModelMName!=null){
                        // For example a name of "" gives true and the view is hidden, while " " is
                        // not equal to the empty string and stays VISIBLE.
                        javaLangStringViewModelMNameEmpty = viewModelMName.equals("");
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.mName == null ? true : viewModel.mName.empty
                javaLangStringViewModelMNameEmpty = viewModelMNameNull ? true : javaLangStringViewModelMNameEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringViewModelMNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // hide the name when it is null or empty
                viewModelMLayoutTag = (javaLangStringViewModelMNameEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelMLayoutTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelMMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringViewModelMMessage);
        }
        // The listener is attached only on a full invalidation; it reads mViewModel at click time,
        // so setting a new view model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnLongClickListener(mCallback187);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        boolean viewModelOnLongPressedCallbackArg0Boolean = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model the result stays false, so the long press is not reported as
            // consumed.
            viewModelOnLongPressedCallbackArg0Boolean = viewModel.onLongPressed(callbackArg_0);
        }
        return viewModelOnLongPressedCallbackArg0Boolean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.mName empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.mName empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.mName == null ? true : viewModel.mName.empty
        flag 5 (0x20L): viewModel.mName == null ? true : viewModel.mName.empty
    flag mapping end*/
}
