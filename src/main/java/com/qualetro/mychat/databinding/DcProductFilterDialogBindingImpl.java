/*
 * Connects the filter dialog's apply button to the view model: it sets the button's text from
 * getMApplyButtonText and routes clicks to applyButtonClick. It also forwards invalidation,
 * pending checks, lifecycle and execution to the included toolbar binding. The dirty flags are 0x1
 * for a toolbar change, 0x2 for a new view model and 0x4 for a full refresh. executeBindings takes
 * and clears these flags under the lock and updates only what they cover. Clicks return through an
 * OnClickListener callback with source id 1 into _internalCallbackOnClick, which reads mViewModel
 * at the moment of the click.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcProductFilterDialogBindingImpl extends DcProductFilterDialogBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 10 slots; setIncludes(0, ...) records that the root in slot 0 contains
        // the include tagged toolbar_global, which is bound into slot 2 using
        // R.layout.toolbar_global.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] { R.layout.toolbar_global});
        // Slots 0 (the root) and 1 (the apply button) are not in this id table; they are the views
        // that hold binding expressions, so mapBindings places them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.parentRecyclerView, 4);
        sViewsWithIds.put(R.id.childRecyclerView, 5);
        sViewsWithIds.put(R.id.childLayout, 6);
        sViewsWithIds.put(R.id.childStateLayout, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.linearBottom, 9);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.Button mboundView1;
    /**
     * A single listener instance, created once in the constructor and set on the button only
     * during full-refresh passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    public DcProductFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 for the root, 1 for the button, 2 for the toolbar include, and 3 to 9 for
        // the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcProductFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the toolbar binding, whose changes arrive in
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so that its changes are reported to this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Source id 1 comes back as the sourceId argument of _internalCallbackOnClick; the
        // callback holds this binding, not the view model, so each click uses whatever view model
        // is current.
        mCallback242 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, which also reattaches the click listener; the toolbar
                // is invalidated as well so that both bindings redraw.
                mDirtyFlags = 0x4L;
        }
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
        // Pending if this binding has flags set or the toolbar still has work to do.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is not registered for change tracking, so a change inside it refreshes the
     * button text only after another setViewModel call or an invalidateAll.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the toolbar's LiveData-based bindings follow the
        // dialog's lifecycle.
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
        // Only a whole-object change (BR._all) sets flag 0x1, and no mask in executeBindings
        // checks that flag; for example, flags of 0x1 update no view here and only run
        // executeBindingsOn(toolBar).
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
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppliedButtonText = null;
        com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) or a full refresh (0x4); for example, flags of 0x2
        // after setViewModel reread the text, but 0x2 & 0x4 is 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mApplyButtonText
                    viewModelAppliedButtonText = viewModel.getMApplyButtonText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on full-refresh passes.
            this.mboundView1.setOnClickListener(mCallback242);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves the text null, which clears the button label.
            this.mboundView1.setText(viewModelAppliedButtonText);
        }
        // The toolbar binding runs after this binding's own views, within the same pass.
        executeBindingsOn(toolBar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM viewModel = mViewModel;



        // A null view model at click time makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.applyButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
