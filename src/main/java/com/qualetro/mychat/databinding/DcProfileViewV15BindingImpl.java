/*
 * Binds the profile view layout, exposing its image view and status circle to callers and
 * accepting a chat dialog adapter model as the model variable. The constructor maps the inflated
 * views into a three-slot array, hands the two named views to the parent class and marks
 * everything dirty. Dirty flags are guarded by the instance lock. executeBindings clears them
 * without writing to any view, so the model is held but nothing on screen is derived from it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCCircle;

public class DcProfileViewV15BindingImpl extends DcProfileViewV15Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root layout. The ids here place the image view in
        // slot 1 and the status circle in slot 2, which the private constructor's casts rely on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.circleStatus, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DcProfileViewV15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcProfileViewV15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCCircle) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by the single 0x2 flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DCChatDialogAdapterPVM) variable);
        }
        else {
            // An unrecognised variable id leaves the binding unchanged and reports false to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DCChatDialogAdapterPVM Model) {
        // Stores the model without setting a dirty flag or requesting a rebind, so a new model
        // alone does not schedule executeBindings.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DCChatDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DCChatDialogAdapterPVM Model, int fieldId) {
        // A whole-object change (BR._all) marks flag 0x1. Notifications for individual fields
        // return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings report false until the next invalidation
            // or model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
