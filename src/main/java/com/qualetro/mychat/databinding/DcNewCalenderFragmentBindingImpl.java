/*
 * Binds the calendar fragment layout to a DcCalenderListPVM and an included toolbar binding. The
 * static tables tell mapBindings how to fill a 12-slot view array, with slot 2 holding the
 * included toolbar_global binding. The constructor passes those views to the base class, creates a
 * click callback with source id 1 and calls invalidateAll to schedule the first pass. Changes set
 * bits in mDirtyFlags under this object's lock; executeBindings takes and clears them, attaches
 * the click listener when bit 0x4 is set, then runs the toolbar's bindings. A click on
 * layoutLinearSelected calls removedSelectedDay on whatever view model is set at that moment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNewCalenderFragmentBindingImpl extends DcNewCalenderFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the count given to mapBindings. The view at index 0 contains the
        // toolbar_global include, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Maps view ids to slots 3 to 11. Slots 0 and 1 are not listed here; the constructor reads
        // them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.coordinatorLayout, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.qualetro.mychat.R.id.calenderPicker, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.textSelectedDate, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layooutTabHolder, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tabLayout, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.viewPagerBannerList, 11);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. executeBindings attaches it, and clicks are
     * routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;

    public DcNewCalenderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, which is the highest index used by the casts below
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcNewCalenderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included toolbar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[5]
            , (com.marcohc.robotocalendar.DcCalenderView) bindings[6]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.layoutLinearSelected.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback265 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback265 is assigned, because the pass this schedules attaches that
        // listener to layoutLinearSelected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. That is the
                // only bit executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        // Marks the included toolbar dirty as well, so a full refresh covers both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, since executeBindings runs the toolbar's
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcCalenderListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcCalenderListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which executeBindings does not test, so a new view model causes a pass but
            // not a listener reattach. The click handler reads mViewModel when the click happens
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object notification (BR._all) sets flag 0x1. Any other field id is ignored
        // and returns false.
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
        // The copy and clear happen under the lock, so bits set by another thread during this pass
        // are kept for the next pass. Every read and write of mDirtyFlags uses this lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x4, so the first pass attaches mCallback265.
        // A later pass triggered only by setViewModel (0x2) or the toolbar (0x1) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutLinearSelected.setOnClickListener(mCallback265);
        }
        // Runs whatever the flags are; the toolbar binding checks its own pending work.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcCalenderListPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, because this layout registers only the callback with id 1. With
        // no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.removedSelectedDay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
