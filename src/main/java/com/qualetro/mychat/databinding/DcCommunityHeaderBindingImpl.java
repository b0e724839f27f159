/*
 * Binds a header row to a DCUserAdapterPVM: it copies the view model's community text into
 * communityText and forwards taps on that text to the view model's communityClick. Setting the
 * view model, or a whole-object change notification from it, sets a dirty bit and requests a
 * rebind; executeBindings then clears the bits and applies only the work they call for. A separate
 * bit, set by invalidateAll from the constructor, attaches the click listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcCommunityHeaderBindingImpl extends DcCommunityHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from bindings slot 0; kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final DCLinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback196;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; it starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DcCommunityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root: slot 0 is the root layout and slot 1 the community text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DcCommunityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable registration made in
        // setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.communityText.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCUserAdapterPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCUserAdapterPVM ViewModel) {
        // Registers the view model as local field 0, so its change notifications arrive in
        // onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCUserAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the text dirty; a notification for a single
            // property id returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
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
        // Taking and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextCommunity = null;
        DCUserAdapterPVM viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, so the text is read and the
        // listener set; a later setViewModel gives 0x1, which refreshes the text but skips
        // re-attaching the listener because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textCommunity
                    viewModelTextCommunity = viewModel.getTextCommunity();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.communityText.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.communityText, viewModelTextCommunity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DCUserAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.communityClick();
        }
    }
}
