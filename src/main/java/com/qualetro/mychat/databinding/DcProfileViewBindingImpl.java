/*
 * Concrete binding for the profile view layout: it finds the seven named views and the root frame
 * layout in one pass, passes them to the abstract parent and stores itself on the root. It accepts
 * the model variable through setVariable and marks model change events in its dirty flags.
 * executeBindings only clears those flags and writes no view property.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcProfileViewBindingImpl extends DcProfileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 match the indices cast in the private constructor; slot 0 is the root frame
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middleLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.viewName, 3);
        sViewsWithIds.put(R.id.circleBackground, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.circleStatus, 6);
        sViewsWithIds.put(R.id.linear_view, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCFrameLayout mboundView0;

    public DcProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the model (slot 0).
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[4]
            , (src.dcapputils.uicomponent.DCCircle) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCTextView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2, kept apart from bit 0x1, which marks a model
                // change.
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
        // Only this variable id is accepted; any other id makes the method return false, so the
        // caller knows the variable does not belong to this layout.
        if (51 == variableId) {
            setModel((com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM Model) {
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM Model, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Only a whole-object change sets the model bit; any specific property id returns
            // false and leaves the flags as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; nothing is read from the model, so a pass leaves the views
            // as they were.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
