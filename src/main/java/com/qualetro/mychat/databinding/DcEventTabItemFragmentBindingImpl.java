/*
 * Concrete binding for the tab fragment layout, which includes the banner pager layout inside an
 * inner linear layout. Nearly all of its work is forwarded to that included binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * bannerPager, which is observed in slot 0. setViewModel only stores the reference and schedules
 * no rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventTabItemFragmentBindingImpl extends DcEventTabItemFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the include at slot 2, nested in the view at slot 1, is built from
        // dc_banner_pager_adapter and held as a binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dc_banner_pager_adapter"},
            new int[] {2},
            new int[] {R.layout.dc_banner_pager_adapter});
        // Views known only by id take slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.linearMainLayout, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.recylerView, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;

    public DcEventTabItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcEventTabItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swipe-refresh layout comes from slot 0; the state layout, main layout, scroll view
        // and list come from the id-only slots.
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[0]
            );
        // Registers bannerPager as a contained binding of this one.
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
                // 0x4 is the full-pass bit. The included binding keeps its own flags, so it is
                // invalidated separately.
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
        // Pending work in the banner pager counts as pending here, so a caller checking this
        // binding also waits for the child.
        if (bannerPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM ViewModel) {
        // Only stores the reference: no registration, dirty bit or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the banner pager binding, which arrives here as the observed
                // object.
                return onChangeBannerPager((com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerPager(com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding BannerPager, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the banner pager sets 0x1 and returns true so that a rebind
            // follows; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        bannerPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression in this layout reads the flags, so they are cleared without being
            // examined; the only remaining work is the banner pager's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BannerPager
        flag 2 (0x4L): null
    flag mapping end*/
}
