/*
 * Binds the pharmacy listing view model onto the detail screen: banner visibility, name, follower
 * count, website row visibility and text, and clicks for sharing and for the website row. It
 * embeds the toolbar binding and forwards invalidation, pending-binding checks, the lifecycle
 * owner and execution to it. It observes that binding as local field 0 (dirty bit 0x1).
 * setViewModel sets bit 0x2 and invalidateAll sets 0x4; executeBindings reads the view model when
 * either bit is set and attaches listeners only on the 0x4 pass. The view model is not registered
 * for observation, so its values are re-read only after setViewModel or invalidateAll.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEpharmadetailFragmentBindingImpl extends DcEpharmadetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 binding slots in all; the toolbar_global layout included directly under the root
        // (slot 0) is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_global"}
            , new int[] {7}
            , new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 8 to 13, after the tagged views 0 to 6 and
        // the include at 7.
        sViewsWithIds.put(R.id.stateLayout, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.logoImage, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    /**
     * Dirty bits: 0x1 means the toolbar binding changed, 0x2 means a new view model and 0x4 means
     * a full rebind. The field is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * mboundView4 is the website row container: its visibility follows showWebsiteUrl and it
     * carries the website click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback736;
    /**
     * Listener with id 1, set on the website row; mCallback736 above carries id 2 for the share
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback735;

    public DcEpharmadetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcEpharmadetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the included toolbar's binding, not a view, hence the ToolbarGlobalBinding
        // cast.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[8]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[12]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[7]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        this.bannerImage.setTag(null);
        this.btnSharePharmaDetail.setTag(null);
        this.followerCount.setTag(null);
        // The root and the website row have no public field in the base class, so they are kept
        // here as private fields.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pharmatitle.setTag(null);
        // Makes this binding the container of toolBar, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolBar);
        this.websiteUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback736 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback735 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; 0x4 lies inside the 0x6 mask, so the
                // view model is still read on this pass.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included toolbar also rebinds everything on the next pass.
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
        // A pending toolbar rebind counts as pending for the whole screen.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM ViewModel) {
        // There is no updateRegistration call here, so changes inside the view model do not mark
        // this binding dirty; only a new setViewModel or invalidateAll does.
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
        // Passes the owner on so the toolbar's lifecycle-aware bindings follow the same lifecycle
        // as this screen.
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
        // Only a whole-object change of the toolbar binding sets bit 0x1; other field ids return
        // false and request nothing.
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
        // Snapshots and clears the bits under the lock, so changes that arrive during the view
        // updates schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWebsiteUrl = null;
        java.lang.String viewModelTotalNoOfFollowers = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrlVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPharmaName = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;
        boolean viewModelShowBanner = false;
        boolean viewModelShowWebsiteUrlAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrl = false;

        // 0x6 covers a new view model (0x2) and a full rebind (0x4). For example, setViewModel
        // leaves 0x2, and 0x2 & 0x6 = 0x2, so values are re-read; a toolbar-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves strings null and flags false, which clears the texts
                // and hides both the banner and the website row.
                if (viewModel != null) {
                    // read viewModel.websiteUrl
                    viewModelWebsiteUrl = viewModel.getWebsiteUrl();
                    // read viewModel.totalNoOfFollowers
                    viewModelTotalNoOfFollowers = viewModel.getTotalNoOfFollowers();
                    // read viewModel.showBanner
                    viewModelShowBanner = viewModel.getShowBanner();
                    // read viewModel.showWebsiteUrl
                    viewModelShowWebsiteUrlAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrl = viewModel.getShowWebsiteUrl();
                    // read viewModel.pharmaName
                    viewModelPharmaName = viewModel.getPharmaName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowBanner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowWebsiteUrlAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBanner) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBanner)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWebsiteUrl) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrlVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWebsiteUrlAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrl)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, viewModelTotalNoOfFollowers);
            // The whole website row is shown or hidden, not only its text.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebsiteUrlVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmatitle, viewModelPharmaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteUrl, viewModelWebsiteUrl);
        }
        // The listener objects are fixed, so they are attached only on a full pass (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSharePharmaDetail.setOnClickListener(mCallback736);
            this.mboundView4.setOnClickListener(mCallback735);
        }
        // Runs the toolbar's own pending bindings after this screen's on every pass, whatever bits
        // were set here.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Looks up mViewModel at click time, and a click with no view model set does nothing. Id 2
        // is the share button and id 1 the website row.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWebsiteUrlClick();
                }
                break;
            }
        }
    }
}
