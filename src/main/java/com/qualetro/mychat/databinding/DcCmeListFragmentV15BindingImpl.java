/*
 * Binds the CME list screen to a DCCmeListFragmentPVM. It shows or hides the filter row and the
 * top layout from two view-model flags, fills the filter button text, and sends clicks on that
 * text to the view model. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views that the set bits cover. The included toolbar binding is invalidated, checked, given
 * the lifecycle owner and executed together with this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCmeListFragmentV15BindingImpl extends DcCmeListFragmentV15Binding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the toolbar_global layout sits inside the view in slot 1, and its own
     * binding fills slot 5 of the 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to slots 6 to 14, so mapBindings can
     * still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * The only click listener, built with source id 1; clicks come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Bit 0x1 means the toolbar binding changed, 0x2 that the view model was replaced, and 0x4 a
     * full refresh. Bits 0x8 to 0x40 are only set on a local copy during executeBindings. Starting
     * at -1 marks every bit dirty.
     */
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearMainLayout, 6);
        sViewsWithIds.put(R.id.recyclerViewFilter, 7);
        sViewsWithIds.put(R.id.filterLayout, 8);
        sViewsWithIds.put(R.id.textFilterSpecialityLayout, 9);
        sViewsWithIds.put(R.id.filterCout, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.linearState, 12);
        sViewsWithIds.put(R.id.recylerView, 13);
        sViewsWithIds.put(R.id.linearBelowState, 14);
    }

    public DcCmeListFragmentV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcCmeListFragmentV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, observed as local field 0. Each cast
        // takes the slot that mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            );
        // mapBindings found these views through their binding tags; the tags are cleared once the
        // views are held in fields.
        this.layoutFilter.setTag(null);
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        this.textFilterSpeciality.setTag(null);
        // Marks the toolbar binding as contained in this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback103 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards any bits already set; 0x4 alone is enough because every
                // view-update check below tests a mask that contains it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM ViewModel) {
        // A null view model is accepted; the next pass then hides both layouts and clears the
        // filter text.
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
        // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a change to all of the toolbar's properties sets bit 0x1. That bit lies outside the
        // 0x6 and 0x4 masks, so the pass it causes updates none of this layout's views and only
        // runs the toolbar's bindings.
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
        // The flags are copied and cleared under the lock, so a setViewModel made while views
        // update sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM viewModel = mViewModel;
        int viewModelShowTopRelativeLayoutViewGONEViewVISIBLE = 0;
        int viewModelShowFilterLayoutViewGONEViewVISIBLE = 0;
        boolean viewModelShowFilterLayout = false;
        java.lang.String viewModelTextFilterButton = null;
        boolean viewModelShowTopRelativeLayout = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the defaults stay: both flags false and the text null, so
            // both layouts become GONE.
            if (viewModel != null) {
                // read viewModel.textFilterButton
                viewModelTextFilterButton = viewModel.getTextFilterButton();
                // read viewModel.showFilterLayout
                viewModelShowFilterLayout = viewModel.getShowFilterLayout();
                // read viewModel.showTopRelativeLayout
                viewModelShowTopRelativeLayout = viewModel.getShowTopRelativeLayout();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Records the branch taken for showFilterLayout: 0x10 for true, 0x8 for false.
                if(viewModelShowFilterLayout) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowTopRelativeLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showFilterLayout ? View.VISIBLE : View.GONE
                viewModelShowFilterLayoutViewGONEViewVISIBLE = ((viewModelShowFilterLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showTopRelativeLayout ? View.VISIBLE : View.GONE
                viewModelShowTopRelativeLayoutViewGONEViewVISIBLE = ((viewModelShowTopRelativeLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: showFilterLayout true and showTopRelativeLayout false give layoutFilter
            // VISIBLE and relativeLayout GONE.
            this.layoutFilter.setVisibility(viewModelShowFilterLayoutViewGONEViewVISIBLE);
            this.relativeLayout.setVisibility(viewModelShowTopRelativeLayoutViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterSpeciality, viewModelTextFilterButton);
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // refresh; the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textFilterSpeciality.setOnClickListener(mCallback103);
        }
        // Runs the toolbar's own pending bindings after this layout's views are updated.
        executeBindingsOn(toolBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.filterViaSpeciality();
        }
    }
}
