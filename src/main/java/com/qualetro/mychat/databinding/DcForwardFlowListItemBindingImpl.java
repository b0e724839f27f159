/*
 * Concrete binding for dc_forward_flow_list_item with no variables and no expressions. It maps
 * seven views into slots and passes them to the parent constructor. invalidateAll sets the single
 * dirty bit, and executeBindings only clears it, so hasPendingBindings reports false once the
 * first pass has run.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcForwardFlowListItemBindingImpl extends DcForwardFlowListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.smallImage, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.views, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    private long mDirtyFlags = -1L;

    public DcForwardFlowListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcForwardFlowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the parent's parameter order, so image comes
        // from slot 2, mainLayout from slot 0 and separator from slot 6.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, which was used only to locate it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable is kept; the id and the value are ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
