/*
 * Binds the landing home screen layout by building a 19-slot view map from the static include and
 * id tables, then pushing a view model and a DCLocale into three included child bindings (toolbar,
 * progressLayout, profileLayout) and three text views. Setters and child-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. The constructor ends with invalidateAll so the first
 * pass writes every value, and each pass finishes by running the children's own pending bindings.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DclandingHomeScreenBindingImpl extends DclandingHomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has slots 0 to 18, and the same count of 19 is passed to mapBindings
        // in the public constructor, so the two numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds an include of toolbar_global whose binding lands in slot 7;
        // slots 2 and 6 likewise hold the progress and drawer-top includes, bound in slots 8 and
        // 9.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {7},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sIncludes.setIncludes(2, 
            new String[] {"dc_progress_layout"},
            new int[] {8},
            new int[] {com.qualetro.mychat.R.layout.dc_progress_layout});
        sIncludes.setIncludes(6, 
            new String[] {"drawer_top_layout_v1_5"},
            new int[] {9},
            new int[] {com.qualetro.mychat.R.layout.drawer_top_layout_v1_5});
        // Views located only by id get slots 10 to 18; they are handed to the superclass, but
        // nothing in this class binds data to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.overlay_layout, 13);
        sViewsWithIds.put(R.id.btn_menu_overlay, 14);
        sViewsWithIds.put(R.id.new_layout, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
        sViewsWithIds.put(R.id.navigationView, 17);
        sViewsWithIds.put(R.id.dcRecylerView, 18);
    }
    /**
     * Slots 3 and 6 have no field in the superclass, so they are kept here; mboundView3 shows the
     * view model's infoCardNewTxt.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView6;

    public DclandingHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; each
     * cast assumes that view type sits in that slot, else construction throws ClassCastException.
     */
    private DclandingHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.example.docquitybottombar.BottomBarMainViewGroupNew) bindings[12]
            , (com.qualetro.atomdesign.component.ImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (com.qualetro.mychat.databinding.DrawerTopLayoutV15Binding) bindings[9]
            , (com.qualetro.mychat.databinding.DcProgressLayoutBinding) bindings[8]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[10]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[7]
            , (com.qualetro.cview.CustomViewPager) bindings[11]
            );
        // Views that mapBindings found by tag have those tags cleared, and the root is then tagged
        // with this binding.
        this.containerLayout.setTag(null);
        this.drawer.setTag(null);
        this.infoCardDescription.setTag(null);
        this.infoCardHeading.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.parent.setTag(null);
        setContainedBinding(this.profileLayout);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which both masks in executeBindings contain, so the next pass rewrites
     * all texts, view models and locales; the children are invalidated too before the rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        progressLayout.invalidateAll();
        profileLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock and the children are asked in turn, so a change pending in
     * any of the three includes counts as pending here.
     */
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than dcLocale and viewModel; a value of the wrong type for a
     * matched id throws ClassCastException at the cast.
     */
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
     * Bit 0x8 feeds only the 0x28 mask, so the next pass pushes the locale into the three children
     * and leaves the texts alone.
     */
    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x30 mask: after a first pass, flags 0x10 & 0x30 is nonzero, so texts and
     * child view models refresh, while 0x10 & 0x28 is zero, so locales are not pushed again.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            case 2 :
                return onChangeProgressLayout((com.qualetro.mychat.databinding.DcProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; no mask in executeBindings contains 0x1,
     * 0x2 or 0x4, so these bits just keep hasPendingBindings true until the next pass clears them.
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
    private boolean onChangeProgressLayout(com.qualetro.mychat.databinding.DcProgressLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to all three includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copying and zeroing the flags under the lock means a setter running during this pass sets
     * fresh bits for the next pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoCardNewTxt = null;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
        java.lang.String viewModelInfoCardDescriptionTxt = null;
        java.lang.String viewModelInfoCardHeadingTxt = null;

        // Mask 0x30 means viewModel or the invalidate-all bit; with a null view model the three
        // strings stay null and are written as null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoCardNewTxt
                    viewModelInfoCardNewTxt = viewModel.getInfoCardNewTxt();
                    // read viewModel.infoCardDescriptionTxt
                    viewModelInfoCardDescriptionTxt = viewModel.getInfoCardDescriptionTxt();
                    // read viewModel.infoCardHeadingTxt
                    viewModelInfoCardHeadingTxt = viewModel.getInfoCardHeadingTxt();
                }
        }
        // Children receive the view model before executeBindingsOn below, so they bind the new
        // value in this same pass.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.infoCardDescription, viewModelInfoCardDescriptionTxt);
            TextViewBindingAdapter.setText(this.infoCardHeading, viewModelInfoCardHeadingTxt);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoCardNewTxt);
            this.profileLayout.setViewModel(viewModel);
            this.toolbar.setViewModel(viewModel);
        }
        // Mask 0x28 means dcLocale or the invalidate-all bit; progressLayout receives only the
        // locale and never the view model.
        if ((dirtyFlags & 0x28L) != 0) {
            this.profileLayout.setDcLocale(dcLocale);
            this.progressLayout.setDcLocale(dcLocale);
            this.toolbar.setDcLocale(dcLocale);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progressLayout);
        executeBindingsOn(profileLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): dcLocale
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
