/*
 * Binds a parent card view model to a layout that has a root linear layout, a header text view and
 * a recycler view, and keeps only the header text in step with the model's title. Setting the
 * model, or a whole-object change notice from it, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later reads and clears the bits under the lock, then pushes the title to the
 * header. The recycler view is exposed to callers but never written here.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEpharmaChildChannelBindingImpl extends DcEpharmaChildChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler view has no expression, so mapBindings finds it by id and stores it at
        // index 2. Indices 0 and 1 are the tagged root and header.
        sViewsWithIds.put(R.id.recylerViewTop, 2);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcEpharmaChildChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, header text and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcEpharmaChildChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[2]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first executeBindings write the header even when no view model
        // has been set, so the header starts with a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value; bit 0x1 is
                // kept for view-model changes.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel) {
        // Slot 0 matches the local field count of 1 passed to super and case 0 in onFieldChange,
        // so notices from this model are routed back here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notice for a single property, such
        // as the title alone, returns false and leaves the header unchanged.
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
            // Copying and zeroing inside the lock lets changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;

        // Mask 0x3 covers both a model swap (0x1) and a full invalidation (0x2). With a null model
        // the title stays null and the header is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
