/*
 * Concrete binding for dc_event_detail_new_fragment. The public constructor maps the inflated
 * views into an array by index, hands them to the abstract parent, then creates two click
 * callbacks and marks everything dirty. Setting the view model raises a dirty bit and requests a
 * rebind. executeBindings later clears the bits under a lock, reads texts and two visibility
 * booleans from the view model, and applies them to punchInBtn and punchOutBtn, wiring click
 * listeners only on a full invalidation. Clicks reach _internalCallbackOnClick by source id and
 * call shareClick or markGoingClick, while the nested toolbar binding is invalidated, rebound and
 * given the lifecycle owner alongside this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;

public class DcEventDetailNewFragmentBindingImpl extends DcEventDetailNewFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 (topLayout) includes toolbar_global, whose binding lands at index 3 of the
        // 8-slot array; these are the indices the private constructor casts from.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views found by id go to indices 4 to 7; indices 1 and 2 are the tagged buttons, which is
        // why the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.parentLayout, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerView, 5);
        sViewsWithIds.put(com.qualetro.mychat.R.id.sepratorBottom, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutBottom, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback803;
    @Nullable
    private final android.view.View.OnClickListener mCallback802;

    public DcEventDetailNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array, so every index the private
        // constructor reads, 0 through 7, comes from this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEventDetailNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the toolbar binding is the only observed field
        // and is handled as localFieldId 0 in onFieldChange; each cast assumes the view at that
        // index has the stated type.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[4]
            , (com.qualetro.atomdesign.component.Button) bindings[1]
            , (com.qualetro.atomdesign.component.Button) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        // Removes the tags that were used to locate these views during mapping.
        this.punchInBtn.setTag(null);
        this.punchOutBtn.setTag(null);
        // Links the toolbar's binding to this one so that its changes arrive in onFieldChange.
        setContainedBinding(this.toolBar);
        this.topLayout.setTag(null);
        // Stores this binding on root so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback803 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback802 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Runs last so that both callbacks exist before the first binding pass wires them onto the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies both the 0x14 mask and the 0x10 mask in executeBindings, so
                // one pass refreshes every view and rewires both listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included toolbar as well, so a full refresh covers its views too.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own bits is set, or if the toolbar still
        // has bindings to run.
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
        boolean variableSet = true;
        // Returns false for any id other than the three handled here, telling the caller the
        // variable was not accepted; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM) variable);
        }
        else if (BR.dcvalidation == variableId) {
            setDcvalidation((com.qualetro.utilres.DCValidation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; like setDcvalidation, it sets no dirty bit and requests no rebind,
     * unlike setViewModel.
     */
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    public void setDcvalidation(@Nullable com.qualetro.utilres.DCValidation Dcvalidation) {
        this.mDcvalidation = Dcvalidation;
    }
    /**
     * Example: on a fresh binding holding 0x10, this makes 0x14, so the next pass updates texts
     * and visibility and wires the listeners; a later call leaves only 0x4, which refreshes texts
     * and visibility and keeps the listeners already set.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so
            // the bit is not lost while a pass is running.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the toolbar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-binding change (BR._all) on the toolbar is recorded and answered with true;
        // any other field id returns false.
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
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass rather than having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShareButtonText = null;
        boolean viewModelPunchInBtn = false;
        java.lang.String viewModelViewMarkedGoingText = null;
        int viewModelPunchInBtnViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM viewModel = mViewModel;
        int viewModelPunchOutBtnViewVISIBLEViewGONE = 0;
        boolean viewModelPunchOutBtn = false;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null view model the texts stay null and both booleans stay false, so both
                // buttons get null text and View.GONE.
                if (viewModel != null) {
                    // read viewModel.shareButtonText
                    viewModelShareButtonText = viewModel.getShareButtonText();
                    // read viewModel.punchInBtn
                    viewModelPunchInBtn = viewModel.getPunchInBtn();
                    // read viewModel.punchOutBtn
                    viewModelPunchOutBtn = viewModel.getPunchOutBtn();
                    // read viewModel.viewMarkedGoingText
                    viewModelViewMarkedGoingText = viewModel.getViewMarkedGoingText();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelPunchInBtn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelPunchOutBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.punchInBtn ? View.VISIBLE : View.GONE
                viewModelPunchInBtnViewVISIBLEViewGONE = ((viewModelPunchInBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.punchOutBtn ? View.VISIBLE : View.GONE
                viewModelPunchOutBtnViewVISIBLEViewGONE = ((viewModelPunchOutBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // punchInBtn shows shareButtonText and punchOutBtn shows viewMarkedGoingText; for example,
        // getPunchInBtn() true and getPunchOutBtn() false leave punchInBtn VISIBLE and punchOutBtn
        // GONE, which takes no space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {

            this.punchInBtn.setText(viewModelShareButtonText);
            this.punchInBtn.setVisibility(viewModelPunchInBtnViewVISIBLEViewGONE);
            this.punchOutBtn.setText(viewModelViewMarkedGoingText);
            this.punchOutBtn.setVisibility(viewModelPunchOutBtnViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full invalidation (bit 0x10); they stay on the buttons
        // across later passes and read mViewModel at click time, so a new view model needs no
        // rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.punchInBtn.setOnClickListener(mCallback802);
            this.punchOutBtn.setOnClickListener(mCallback803);
        }
        // Runs the toolbar's pending bindings within this pass, so both bindings refresh together.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.markGoingClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The share click follows the same rule and is skipped while mViewModel is null.
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolBar
        0x4L: viewModel
        0x10L: null
        0x20L, 0x40L: viewModel.punchOutBtn ? View.VISIBLE : View.GONE
        0x80L, 0x100L: viewModel.punchInBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
