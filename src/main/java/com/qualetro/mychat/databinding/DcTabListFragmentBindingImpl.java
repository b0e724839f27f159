/*
 * Binds the tab list fragment layout. A static table tells the data binding library which of eight
 * view slots hold views found by id, and which slot hosts the included toolbar. The constructor
 * maps the root into those slots and hands them to the base class. A lock-guarded dirty bit mask
 * tracks pending work; its only change source is the included toolbar, and each pass clears the
 * mask and forwards to that toolbar. The locale and view model variables are stored, but no
 * expression here reads them.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM;
import com.qualetro.service.DCLocale;

public class DcTabListFragmentBindingImpl extends DcTabListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the toolbar container, 2 the included toolbar, and 3 to 7
        // the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the parent whose toolbar_global include fills slot 2, and the three arrays
        // must stay index-aligned.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Each id maps to the slot where mapBindings stores the found view, and these indices must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutState, 3);
        sViewsWithIds.put(R.id.layooutTabHolder, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.viewPagerBannerList, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending even before invalidateAll
     * replaces the mask.
     */
    private long mDirtyFlags = -1L;
    public DcTabListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcTabListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, which is the id
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[5]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeToolbar.setTag(null);
        // Ties the toolbar to this binding, so the toolbar's rebind requests are routed through
        // this root.
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 0x8, which only this method sets; bit 0x1
                // is kept for toolbar changes.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because executeBindings forwards to it.
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCTabItemFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings reads neither variable.
        this.mDcLocal = DcLocal;
    }

    @Override
    public void setViewModel(@Nullable DCTabItemFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLayout((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLayout(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single toolbar property
        // returns false and triggers nothing.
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
            // The mask is cleared under the lock before running, so a change that arrives mid-pass
            // sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarLayout);
    }
}
