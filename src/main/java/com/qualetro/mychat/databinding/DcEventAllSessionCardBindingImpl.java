/*
 * Binds the all-sessions card layout: a state-manager root holding a layout with an included
 * toolbar, a text view, and a session list area with an empty-state view. setViewModel raises a
 * dirty bit and schedules a rebind. executeBindings then copies the view model's no-session text
 * into the text view and finally rebinds the included toolbar. setViewModel and onChangeToolBar
 * record changes in mDirtyFlags under the object's lock, and executeBindings takes and clears
 * those flags in one step.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcEventAllSessionCardBindingImpl extends DcEventAllSessionCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The toolbar_global layout included inside slot 1 has its binding
        // stored in slot 3, so toolBar is bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // These views are found by id: the list wrapper goes to slot 4, the list to 5 and the
        // empty-state view to 6. Slot 0 is the root, which is cast to the state-manager layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.ll_rv_session, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.rv_session, 5);
        sViewsWithIds.put(com.qualetro.mychat.R.id.no_dataScreen, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcEventAllSessionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array, which the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcEventAllSessionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            );
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
        // forwarded to this binding's rebind.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 is the full-refresh bit. The 0xc test in
                // executeBindings includes it, so the text is set on the first pass even with no
                // view model.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.pvm == variableId) {
            setPvm((src.dcapputils.viewmodel.DCToolBarPVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCEventAllSessionFramentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPvm(@Nullable src.dcapputils.viewmodel.DCToolBarPVM Pvm) {
        this.mPvm = Pvm;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCEventAllSessionFramentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model. executeBindings tests 0xc, which is 0x4 | 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar binding gets the same one.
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
        // Only a whole-object change (BR._all) counts. Other field ids return false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside 0xc, so the resulting pass sets no text and only reaches
                    // executeBindingsOn(toolBar).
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoSessionText = null;
        com.qualetro.mychat.ui.event.pvm.DCEventAllSessionFramentPVM viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the text stays null and the text view is emptied. For
                // example, setViewModel(null) sets 0x4, and the pass then clears mboundView2.
                if (viewModel != null) {
                    // read viewModel.noSessionText
                    viewModelNoSessionText = viewModel.getNoSessionText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoSessionText);
        }
        // The toolbar is bound last on every pass, whichever bits were set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
