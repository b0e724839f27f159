/*
 * Concrete binding for the alert loading dialog: the constructor finds the root and the three
 * id-mapped views in one pass, hands the three to the parent class and then marks itself dirty.
 * The layout declares no variables, so the dirty flag only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAlertLoadingDialogBindingImpl extends DcAlertLoadingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public DcAlertLoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids mapped in the static block at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DcAlertLoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because the binding observes no fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (DCImageView) bindings[1]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 1;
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
        // No variable is stored; the method reports true for any id.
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
            // Only clears the flag; there are no expressions to evaluate, so the views keep
            // whatever state callers give them.
            mDirtyFlags = 0;
        }
    }
}
