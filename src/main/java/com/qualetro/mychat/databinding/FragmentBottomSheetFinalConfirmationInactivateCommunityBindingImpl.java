/*
 * Concrete binding for the final-confirmation layout. The layout declares no variables or
 * expressions, so a binding pass only clears the dirty flag. The constructor collects views by
 * index through sViewsWithIds, passes them to the superclass, clears the root tag and marks
 * everything dirty to schedule the first rebind.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl extends FragmentBottomSheetFinalConfirmationInactivateCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root, so
        // four IDs need five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnDeactivateCommunity, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped views; it must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than the slot order, so btnCancel
        // comes from slot 4 and ivClose from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read while collecting the root, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only flag this binding uses and stands for the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings amounts to marking the state
            // clean.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
