/*
 * Binds a slot-list row layout. The constructor resolves the row's views into an index array,
 * hands four of them to the parent binding as fields, and marks the binding dirty so that a first
 * pass is scheduled. A view model can be assigned through setVariable or setViewModel.
 * executeBindings writes nothing to the views; it only clears the dirty flags, and
 * hasPendingBindings reports on those flags.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;

public class DcDisplaySlotListBindingImpl extends DcDisplaySlotListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these four ids take slots 1 to 4, and the array size passed in the constructor
        // is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slot_list, 1);
        sViewsWithIds.put(R.id.dateTxt, 2);
        sViewsWithIds.put(R.id.timeTxt, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    public DcDisplaySlotListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcDisplaySlotListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not slot order: slot 4
        // goes first as the radio button, and slot 1 goes third as the linear layout.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCRadioButton) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Clearing the root's plain tag and then calling setRootTag lets the root view be traced
        // back to this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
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
            // Any set bit counts. This reads false only after executeBindings has reset the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM ViewModel) {
        // Only stores the reference for getViewModel; it raises no dirty bit and requests no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields whose changes
        // could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
