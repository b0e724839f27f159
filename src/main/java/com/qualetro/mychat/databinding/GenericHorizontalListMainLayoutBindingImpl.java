/*
 * Binds a card layout through six mapped views: the root CardView in slot 0 and five child views
 * in slots 1 to 5, which are handed to the superclass constructor. A DCGetModelTypePVM view model
 * can be set through setVariable or setViewModel, and change notices from it reach onFieldChange
 * as local field 0. Dirty state lives in the mDirtyFlags bit mask, and every read or write of it
 * is synchronized on the instance. Bit 0x1 marks a whole view model change and bit 0x2 is set by
 * invalidateAll. executeBindings clears every bit without writing to any view.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM;

public class GenericHorizontalListMainLayoutBindingImpl extends GenericHorizontalListMainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is taken by the
        // root, which is why mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carouselCard, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public GenericHorizontalListMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views ordered by slot. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GenericHorizontalListMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields and matches the single case 0 in
        // onFieldChange. The slots are cast to the types the superclass fields declare.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings zeroes the mask, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DCGetModelTypePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCGetModelTypePVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCGetModelTypePVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCGetModelTypePVM ViewModel, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1 and returns true. A change to a
        // single property returns false and leaves the mask alone.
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
            // Resets every bit, so hasPendingBindings reports false until the next invalidation or
            // view model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
