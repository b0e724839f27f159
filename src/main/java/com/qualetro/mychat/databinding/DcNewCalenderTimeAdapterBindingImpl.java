/*
 * Binds one row of the time adapter layout: a root DCLinearLayout and a TextView showing the view
 * model's timing string. Both views come from a two-slot array, so no id or include tables are
 * needed. setViewModel registers the view model as observed field 0, so both a new view model and
 * a whole-object change from it set bit 0x1, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags and, if either bit is set, writes getTiming into the TextView, or null when
 * no view model is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNewCalenderTimeAdapterBindingImpl extends DcNewCalenderTimeAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no views captured only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;

    public DcNewCalenderTimeAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcNewCalenderTimeAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the text even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone is enough, because executeBindings tests
                // the combined mask 0x3.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM ViewModel) {
        // Moves observation at local field 0 to the new view model, so its later notifications
        // reach onChangeViewModel.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty. Any other field id returns false,
        // and the text stays as it is.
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
            // Taken and cleared under the lock, so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTiming = null;
        com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM viewModel = mViewModel;

        // 0x3 covers both bits. For example, 0x1 after setViewModel or 0x2 after invalidateAll
        // each give a non-zero result and refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, viewModelTiming stays null and null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.timing
                    viewModelTiming = viewModel.getTiming();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTiming);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
