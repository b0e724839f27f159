/*
 * Concrete binding for the privacy-community dialog, holding one dirty flag. The constructor walks
 * the inflated tree once through mapBindings, which places each found view in a 13-slot array
 * indexed by the table below, and then hands the slots to the parent constructor by position. The
 * layout has no variables or expressions, so setVariable, onFieldChange and executeBindings only
 * manage the dirty state. No view is changed by a rebind.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcDialogPrivacyCommunityBindingImpl extends DcDialogPrivacyCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. The root takes slot 0 and
        // these ids take slots 1 to 12, which is why 13 is passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
        sViewsWithIds.put(R.id.separator_community_public, 3);
        sViewsWithIds.put(R.id.img_public, 4);
        sViewsWithIds.put(R.id.publicCommunity, 5);
        sViewsWithIds.put(R.id.cbPublicCommunity, 6);
        sViewsWithIds.put(R.id.public_community_detail, 7);
        sViewsWithIds.put(R.id.separator_community_private, 8);
        sViewsWithIds.put(R.id.img_private, 9);
        sViewsWithIds.put(R.id.privateCommunity, 10);
        sViewsWithIds.put(R.id.cbPrivateCommunity, 11);
        sViewsWithIds.put(R.id.private_community_detail, 12);
    }

    public DcDialogPrivacyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcDialogPrivacyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Slots are taken from the table: for
        // example, cbPrivateCommunity comes from slot 11, which R.id.cbPrivateCommunity maps to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[8]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later lookups of the binding from that view find this instance.
        this.relativeOuter.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass, which here only clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, and it stands for everything.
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
                // Returns true for any variable id even though nothing is stored, so every call is
                // reported as accepted.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change notification can mark the binding
        // dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        // The lock guards mDirtyFlags against invalidateAll on another thread. Clearing it makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
