/*
 * Concrete binding for the dclanding_home_screen_v1 layout that maps ten view slots and registers
 * two included bindings (toolbar and profileLayout) and two view stubs. It forwards a locale and a
 * view model to the includes. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, pushes only the changed variables into the includes, and
 * then runs the pending bindings of the includes and of any stub that has produced a binding.
 * Unlike DclandingHomeScreenBindingImpl, it writes no text of its own.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DclandingHomeScreenV1BindingImpl extends DclandingHomeScreenV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar_global include, bound in slot 3, and slot 2 holds the
        // drawer_top_layout_v1_5 include, bound in slot 4; the count of 10 must match the one
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sIncludes.setIncludes(2, 
            new String[] {"drawer_top_layout_v1_5"},
            new int[] {4},
            new int[] {com.qualetro.mychat.R.layout.drawer_top_layout_v1_5});
        // Slots 5 to 9 are located by id; slots 6 and 7 hold ViewStub views, which the constructor
        // wraps in proxies.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.overlay_layout, 7);
        sViewsWithIds.put(R.id.navigationView, 8);
        sViewsWithIds.put(R.id.dcRecylerView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DclandingHomeScreenV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, ids 0 and 1, as handled in onFieldChange.
     */
    private DclandingHomeScreenV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , new ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , new ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.qualetro.mychat.databinding.DrawerTopLayoutV15Binding) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[1]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            , (com.qualetro.cview.CustomViewPager) bindings[5]
            );
        // Each stub proxy is told which binding contains it before either stub can be inflated.
        this.bottomLayout.setContainingBinding(this);
        this.drawer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.overlayLayout.setContainingBinding(this);
        setContainedBinding(this.profileLayout);
        this.stateLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which is present in both masks of executeBindings, so the next pass
     * pushes both the locale and the view model into both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        profileLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4: 0x4 & 0x14 is nonzero and 0x4 & 0x18 is zero, so the next pass pushes only the
     * locale into the includes.
     */
    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only the 0x18 mask, so the next pass pushes just the view model.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileLayout((com.qualetro.mychat.databinding.DrawerTopLayoutV15Binding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks bit 0x1 or 0x2; no mask in executeBindings contains these
     * bits, so they only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeProfileLayout(com.qualetro.mychat.databinding.DrawerTopLayoutV15Binding ProfileLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during the pass mark the next
     * pass instead.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
        // Locale and view model are tested with separate masks so each can be refreshed alone;
        // both masks include 0x10 for a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.profileLayout.setDcLocale(dcLocale);
            this.toolbar.setDcLocale(dcLocale);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.profileLayout.setViewModel(viewModel);
            this.toolbar.setViewModel(viewModel);
        }
        // Includes run after their variables were set above, so they see this pass's values.
        executeBindingsOn(toolbar);
        executeBindingsOn(profileLayout);
        // getBinding is null while the stub has produced no binding, so such a stub is skipped;
        // once it has a binding, its pending bindings run with the rest.
        if (bottomLayout.getBinding() != null) {
            executeBindingsOn(bottomLayout.getBinding());
        }
        if (overlayLayout.getBinding() != null) {
            executeBindingsOn(overlayLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): dcLocale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
