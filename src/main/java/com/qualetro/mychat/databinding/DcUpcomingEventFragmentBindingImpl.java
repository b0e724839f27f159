/*
 * Implements the upcoming-events binding. It maps seven view slots, with the included banner pager
 * binding in slot 2, and tracks rebind work in a bit mask guarded by synchronizing on the
 * instance. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the banner pager binding, and a whole-binding change reported by that child marks this binding
 * dirty. The view model is stored when assigned but no view reads it, so executeBindings only
 * clears the flags and runs the child's pending bindings.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public class DcUpcomingEventFragmentBindingImpl extends DcUpcomingEventFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner linear layout, contains one include of dc_banner_pager_adapter whose
        // binding goes to slot 2. The size 7 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dc_banner_pager_adapter"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.dc_banner_pager_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.linearMainLayout, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.recylerView, 6);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public DcUpcomingEventFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcUpcomingEventFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[0]
            );
        // Links the banner binding to this one as its container.
        setContainedBinding(this.bannerPager);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, kept apart from the 0x1 bit set by banner
                // changes. After this call the mask is 0x4, and the child is invalidated as well,
                // so both rebind.
                mDirtyFlags = 0x4L;
        }
        bannerPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner binding counts as pending here, so callers need only query
        // this binding.
        if (bannerPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other ID returns false, which tells the caller the
        // variable is unknown to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerPager((com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerPager(com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding BannerPager, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // single field of the child returns false and leaves the mask unchanged.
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
            mDirtyFlags = 0;
        }
        // Runs the banner binding's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(bannerPager);
    }
}
