/*
 * Implements the chat fragment binding: it pulls six views out of the inflated tree, wires a click
 * listener and a text-changed listener once, and keeps the edit text's hint in step with the view
 * model. Each state change sets bits in mDirtyFlags under the instance lock and calls
 * requestRebind. executeBindings then takes and clears those bits in one synchronized step and
 * applies only the parts they cover. Both listeners read the current viewModel when they fire, so
 * replacing it needs no re-registration, and a null view model makes clicks and typing no-ops.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.BR;
import com.app.agorautil.R;
import com.app.agorautil.generated.callback.OnClickListener;
import com.app.agorautil.generated.callback.OnTextChanged;

public class DcLvChatFragmentLayoutBindingImpl extends DcLvChatFragmentLayoutBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 3 to 5 of the bindings array.
        // Slots 0 to 2 hold the views that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatRecylerView, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.imageMyProfile, 5);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DcLvChatFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view cast in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcLvChatFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by mapBindings: 0 is the state layout, 1 the edit text, 2 the send
        // button and 3 to 5 the id-only views. Reordering these casts would hand the wrong view to
        // each field.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCEditText) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            );
        // The binding tags on these views are cleared once they have been resolved into fields.
        this.btnImageSend.setTag(null);
        this.messageEditText.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This leaves only flag 0x2 set, the one-time listener setup, and replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 mask checks in executeBindings still match it, so
                // the hint is refreshed as well.
                mDirtyFlags = 2L;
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the hint without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setViewModel alone the flags are 0x1, so 0x1 & 0x3 refreshes the hint
        // while 0x1 & 0x2 is 0 and the listeners are left alone. After invalidateAll the flags are
        // 0x2 and both blocks run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when viewModel is null, so setHint below clears the hint.
        java.lang.String viewModelViewChatMessageHint = null;
        com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewChatMessageHint
                    viewModelViewChatMessageHint = viewModel.getViewChatMessageHint();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnImageSend.setOnClickListener(mCallback2);
            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageEditText.setHint(viewModelViewChatMessageHint);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null test and the call use the same local copy, so a setViewModel(null) cannot land
        // between them.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the new text is forwarded; the start, before and count arguments are dropped.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendMessageButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
