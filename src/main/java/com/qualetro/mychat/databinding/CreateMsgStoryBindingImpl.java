/*
 * Binds a layout with nine views found by id. mapBindings scans the view tree once into a ten-slot
 * array, and the private constructor casts each slot into the typed fields of
 * CreateMsgStoryBinding. The root is then tagged with this binding and marked dirty. The single
 * DCLocale variable reaches setDcLocal through setVariable, but no view reads it, so
 * executeBindings only clears the dirty flags. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class CreateMsgStoryBindingImpl extends CreateMsgStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.editTextBoxLayout, 5);
        sViewsWithIds.put(R.id.edMessage, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.textMaxCount, 8);
        sViewsWithIds.put(R.id.doneBtn, 9);
    }

    public CreateMsgStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 10 entries, putting
        // each view whose id is in sViewsWithIds at its mapped index; for example, R.id.doneBtn
        // lands at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateMsgStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast must match the
        // type the base constructor expects at that position, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (src.dcapputils.uicomponent.DCButton) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the root's plain layout tag, which was only needed while the views were mapped.
        this.mainLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag, so later lookups from that view
        // return it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only BR.dcLocal is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only keeps the reference for getDcLocal. No dirty bit is set and no rebind is requested,
        // as no view expression reads it.
        this.mDcLocal = DcLocal;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
