/*
 * Concrete binding for the streaming activity layout; it holds the root relative layout and the
 * frame layout but writes no data. Its single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which touches no views. hasPendingBindings reports whether that bit is still
 * set.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcLvStreamingActivityBindingImpl extends DcLvStreamingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameLayout is found by id into slot 1; slot 0 is the root view.
        sViewsWithIds.put(R.id.frameLayout, 1);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcLvStreamingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (DCFrameLayout) bindings[1]
            );
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks that a pass is pending.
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
            // Returns true for every variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag here makes hasPendingBindings return false after each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
