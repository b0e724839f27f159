/*
 * Implements the CME list fragment binding: it finds the views of the layout, keeps a bit set of
 * pending work, and on each rebind pushes view-model values into the filter row, the top layout
 * and the filter button. setViewModel and invalidateAll set bits and request a rebind. Later,
 * executeBindings takes and clears the bits under a lock, applies only the work they call for,
 * then runs the included toolbar's own bindings. Taps on the filter button return through
 * _internalCallbackOnClick, which forwards them to the current view model. The toolbar binding is
 * a contained child, so invalidation, pending checks and the lifecycle owner are passed down to
 * it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcCmeListFragmentBindingImpl extends DcCmeListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The single click listener, created in the constructor with source id 1 and attached to the
     * filter button during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback659;
    /**
     * The root layout at slot 0; it has no public field and is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    static {
        // Sized 14 to match the length of the bindings array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout included inside the view at slot 1 is stored at slot 5 of the
        // bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Maps view ids to slots 6 through 13 for views found by id; slots 0 through 4 hold views
        // whose tags the constructor clears, and slot 5 is the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearMainLayout, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerViewFilter, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.textFilterSpecialityLayout, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.filterCout, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearState, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recylerView, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearBelowState, 13);
    }
    /**
     * Bits of pending work: 0x1 means the toolbar changed, 0x2 means the view model was replaced,
     * and 0x4 means a full refresh. The field starts with every bit set until the constructor's
     * invalidateAll overwrites it with 0x4. Every access takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public DcCmeListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array using the include table and
        // the id map; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcCmeListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one object is observed: the toolbar
        // binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[12]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutFilter.setTag(null);
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        this.textFilterSpeciality.setTag(null);
        // Links the toolbar binding as a child, so its pending state and rebinds follow this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback659 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets visibility, text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both checks in executeBindings: the 0x6 mask for view-model values
                // and the 0x4 test for the listener.
                mDirtyFlags = 0x4L;
        }
        // Also resets the toolbar binding, so its views are rebuilt in the same pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 115 is recognised, and it routes to setViewModel; any other id returns false, so
        // the caller can tell the variable was not applied.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; no other local field is observed.
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change sets 0x1, and other field ids return false. Because 0x1 lies
        // outside the 0x6 mask, it does not re-read the view model on its own; the toolbar still
        // rebinds through executeBindingsOn.
        if (fieldId == com.qualetro.mychat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM ViewModel) {
        // The view model is not registered for change notifications, so its getters are read again
        // only after setViewModel or invalidateAll.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the visibility and button text but leaves the click
            // listener alone, since the listener depends on 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 115 changed.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs while the views
            // are being updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTextFilterButton = null;
        int viewModelGetShowFilterLayoutViewVISIBLEViewGONE = 0;
        // Reads the view model once into a local, so every value in this pass comes from the same
        // object.
        com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM viewModel = this.viewModel;
        boolean viewModelGetShowFilterLayout = false;
        boolean viewModelGetShowTopRelativeLayout = false;
        int viewModelGetShowTopRelativeLayoutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model the defaults stand: null text and both layouts GONE.
                    // For example, getShowFilterLayout() true with getShowTopRelativeLayout()
                    // false gives layoutFilter VISIBLE and relativeLayout GONE.
                    if (viewModel != null) {
                        // read viewModel.getTextFilterButton()
                        viewModelGetTextFilterButton = viewModel.getTextFilterButton();
                        // read viewModel.getShowTopRelativeLayout()
                        viewModelGetShowTopRelativeLayout = viewModel.getShowTopRelativeLayout();
                        // read viewModel.getShowFilterLayout()
                        viewModelGetShowFilterLayout = viewModel.getShowFilterLayout();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetShowTopRelativeLayout) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetShowFilterLayout) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.getShowFilterLayout() ? View.VISIBLE : View.GONE
                    viewModelGetShowFilterLayoutViewVISIBLEViewGONE = ((viewModelGetShowFilterLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getShowTopRelativeLayout() ? View.VISIBLE : View.GONE
                viewModelGetShowTopRelativeLayoutViewVISIBLEViewGONE = ((viewModelGetShowTopRelativeLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs after setViewModel (0x2) or invalidateAll (0x4); a toolbar-only change (0x1) skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutFilter.setVisibility(viewModelGetShowFilterLayoutViewVISIBLEViewGONE);
            this.relativeLayout.setVisibility(viewModelGetShowTopRelativeLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterSpeciality, viewModelGetTextFilterButton);
        }
        // The listener is attached only on a full refresh; because it reads the view model at
        // click time, a new view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textFilterSpeciality.setOnClickListener(mCallback659);
        }
        // Runs the toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has only one callback. The view model is
        // read at click time, and if it is null the tap does nothing.
        com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.filterViaSpeciality();
        }
    }
}
