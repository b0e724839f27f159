/*
 * Concrete binding for the about-detail layout that records what needs refreshing in a bit mask
 * and applies it in executeBindings. Setting the view model sets bit 0x2, invalidateAll sets 0x4
 * and forwards to the included toolbar, and a whole-object change reported by the toolbar sets
 * 0x1. requestRebind then schedules executeBindings, which copies and clears the mask under a
 * lock, refreshes the text when bit 0x2 or 0x4 is set, and finally runs the toolbar's own pending
 * bindings.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventDetailAboutFragmentBindingImpl extends DcEventDetailAboutFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root layout, slot 1 the text view, and slot 2
        // receives the toolbar_global layout included under the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = null;
    }

    public DcEventDetailAboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views in the slot order
        // that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcEventDetailAboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding at id 0, which matches the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        this.textView.setTag(null);
        setContainedBinding(this.toolBar);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the text is written the first time bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then asks the toolbar, so pending work in
            // either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM ViewModel) {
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
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change marks the toolbar bit; any other field id returns false and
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
        // Reading and clearing under the same lock the setters use means a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextDetail = null;
        com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM viewModel = mViewModel;

        // 0x6 combines the view-model bit and the full-rebind bit: after setViewModel the mask is
        // 0x2, and 0x2 & 0x6 = 2, so the text is refreshed, while a toolbar-only change gives 0x1
        // & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the value stays null and null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.textDetail
                    viewModelTextDetail = viewModel.getTextDetail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextDetail);
        }
        // Runs the included toolbar's pending bindings after this binding's own view.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
