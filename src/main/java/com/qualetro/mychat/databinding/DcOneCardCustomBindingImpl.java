/*
 * Binds the one-card layout's views to typed fields and carries no variables. The static table
 * places eight view ids in slots 1 to 8 of the bindings array, and slot 0 holds the root
 * FrameLayout. The constructor casts each slot into the superclass fields. Rebinding does no data
 * work: invalidateAll sets a dirty bit and requests a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings turns false after one pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcOneCardCustomBindingImpl extends DcOneCardCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor. For
        // example, R.id.badge goes to slot 8 and becomes the DCButton argument. The size 9 given
        // to mapBindings covers slots 0 through 8.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.creater, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.badge, 8);
    }

    public DcOneCardCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcOneCardCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, so onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root frame is slot 0. Its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.manFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset takes the same lock as invalidateAll, so a concurrent invalidate either lands
        // before the clear or survives it for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
