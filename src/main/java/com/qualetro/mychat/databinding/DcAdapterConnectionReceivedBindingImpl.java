/*
 * Concrete binding for the received-connection row: it hands the inflated views to the base class
 * fields and tracks pending rebinds in mDirtyFlags. The variable setters only store their
 * argument, and executeBindings just clears the flags, so no view content is written here.
 * onFieldChange routes observable slot 0 to a handler that marks the view model dirty.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionRequestPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcAdapterConnectionReceivedBindingImpl extends DcAdapterConnectionReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // layout, so seven slots are needed, matching the count passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.middleLayout, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.mutualConnection, 4);
        sViewsWithIds.put(R.id.rejectRequest, 5);
        sViewsWithIds.put(R.id.startAChat, 6);
    }
    /**
     * Bit 0x1 marks a view model change and 0x4 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DCRelativeLayout rootLayout;

    public DcAdapterConnectionReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot table above; changing a view's slot there needs the same change
     * here.
     */
    private DcAdapterConnectionReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCLinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (DCUProfileImageView) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (DCRelativeLayout) bindings[0];
        // Drops the layout tag left on the root view; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCConnectionRequestPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable DCConnectionRequestPVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCConnectionRequestPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id for a change of every property. Other ids return false, so
     * the base schedules no rebind.
     */
    private boolean onChangeViewModel(DCConnectionRequestPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock without touching any view, so hasPendingBindings turns false
     * after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
