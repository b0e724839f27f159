/*
 * Binds the chat call list layout and turns taps on the floating add button into a call on the
 * view model. The constructor builds one click callback, and the 0x2 bit set by invalidateAll
 * makes the first executeBindings attach it to the button. setViewModel only sets bit 0x1,
 * notifies property 122 and asks for a rebind. On a tap, _internalCallbackOnClick reads the
 * current view model and calls floatingButtonClick when it is not null.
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
import com.qualetro.mychat.parentviewmodel.DCChatCallListPVM;

public class DcFragmentChatCallListBindingImpl extends DcFragmentChatCallListBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The floating button has no entry here but still fills slot 1, and its tag is cleared in
        // the constructor; these two ids take slots 2 and 3.
        sViewsWithIds.put(R.id.layoutRoot, 2);
        sViewsWithIds.put(R.id.list_dialogs_chats, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback760;

    public DcFragmentChatCallListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcFragmentChatCallListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCFloatingButton) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            );
        this.btnAddMoreUser.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback760 = new OnClickListener(this, 1);
        // Must come after the callback is built: the 0x2 bit set here makes executeBindings pass
        // that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation
                // reattaches the click listener.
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
        if (122 == variableId) {
            setViewModel((DCChatCallListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCChatCallListPVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 leaves 0x2 clear, so a new view model schedules a rebind that does not
            // touch the button's listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 122 changed before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a flag set while views are being bound
            // stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, 0x2 & 0x2 is nonzero, and the
        // listener is set; after only setViewModel they are 0x1, 0x1 & 0x2 is 0, and the listener
        // is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddMoreUser.setOnClickListener(mCallback760);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the field at tap time, so a view model set after the last rebind is still the one
        // called.
        com.qualetro.mychat.parentviewmodel.DCChatCallListPVM viewModel = this.viewModel;

        // Despite its name, this flag is true when a view model is present; a tap with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.floatingButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
