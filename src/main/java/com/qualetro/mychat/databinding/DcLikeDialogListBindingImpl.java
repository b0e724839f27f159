/*
 * Implements the like dialog list binding by passing its view model into the included toolbar
 * binding and running that binding's work inside its own. mDirtyFlags records what changed: bit
 * 0x1 when the toolbar reported a change, 0x2 when a view model was set, and 0x4 for a full
 * refresh. executeBindings takes and clears the bits under the lock, hands the view model to the
 * toolbar when 0x2 or 0x4 is set, then always runs executeBindingsOn for the toolbar.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the toolbar binding.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcLikeDialogListBindingImpl extends DcLikeDialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes toolbar_global as slot 1, and slots 2 and 3 are found by id,
        // giving four slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_global"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcLikeDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcLikeDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding as field 0, which is the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding sends its change notifications back
        // through onFieldChange.
        setContainedBinding(this.toolbarLike);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its own flags are set and its views are rewritten
        // on the next pass.
        toolbarLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbarLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        this.toolbarLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLike((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLike(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolbarLike, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1. Any other field id returns false and
        // marks nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM viewModel = mViewModel;

        // Mask 0x6 covers a new view model or a full refresh. A toolbar change alone, for example
        // flags 0x1, gives 0x1 & 0x6 = 0 and skips the setter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarLike.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending changes are applied
        // here.
        executeBindingsOn(toolbarLike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
