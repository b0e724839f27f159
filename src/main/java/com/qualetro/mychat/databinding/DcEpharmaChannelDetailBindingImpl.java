/*
 * Binds a channel detail screen to a DCChannelDetailPVM. It fills the channel name, follower count
 * and pharma name texts, toggles the banner, logos and top collapsing layout between VISIBLE and
 * GONE, and wires four click listeners that forward to the view model. mDirtyFlags records what
 * needs redoing: 0x1 for the included toolbar, 0x2 for a new view model, and 0x4 for a full bind.
 * executeBindings copies and clears these flags under a lock, then updates only the groups they
 * select, and always executes the included toolbar binding afterwards.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcEpharmaChannelDetailBindingImpl extends DcEpharmaChannelDetailBinding implements OnClickListener.Listener {

    /**
     * Describes one layout included in the root view (slot 0): toolbar_global, whose binding goes
     * into slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {12},
            new int[] {R.layout.toolbar_global});
        // Maps the ids of views that only need to be located, not bound to expressions, to their
        // slots 13 to 19, so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 13);
        sViewsWithIds.put(R.id.coordinatorLayout, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.followShareButtonLayout, 16);
        sViewsWithIds.put(R.id.unfollowShareButtonLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    /**
     * Root layout of the screen, held here because the superclass has no field for it.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Collapsing toolbar layout, shown only when the view model's showTopLayout is true.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCCollapsingToolBarLayout mboundView1;
    /**
     * Each of the four listeners wraps this binding with a source id from 1 to 4; clicks come back
     * through _internalCallbackOnClick, which picks the action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;
    // giving default value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 20-slot array using the tables above, then
     * the private constructor casts each slot to its view type.
     */
    public DcEpharmaChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcEpharmaChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[14]
            , (com.qualetro.atomdesign.component.Button) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[10]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[18]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[17]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[19]
            );
        // Clears the tags that were used to find these views during mapping.
        this.bannerImage.setTag(null);
        this.btnShareFollowLayout.setTag(null);
        this.channelName.setTag(null);
        this.followButton.setTag(null);
        this.followerCount.setTag(null);
        this.followingButton.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCCollapsingToolBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pharmaLogo.setTag(null);
        this.pharmatitle.setTag(null);
        this.shareButtonOfUnFollowLayout.setTag(null);
        // Links the toolbar's own binding to this one so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback330 = new OnClickListener(this, 4);
        mCallback328 = new OnClickListener(this, 2);
        mCallback327 = new OnClickListener(this, 1);
        mCallback329 = new OnClickListener(this, 3);
        // Schedules the first full bind so texts, visibilities and listeners are all applied once.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing. Both masks in executeBindings contain 0x4
     * (0x6 and 0x4), so the next pass rereads the view model and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included toolbar still has unapplied changes.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
     * handled. A non-null value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of this binding, and schedules a rebind. The view model is
     * not registered for change callbacks here, so changes inside it show only after another
     * setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar uses the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. Any other id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to an all-properties change (BR._all). Bit 0x1 is outside both masks tested in
     * executeBindings, so none of this layout's own views are updated; only the toolbar is rebound
     * at the end.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: the texts become null and every
        // flagged view gets GONE (0 is replaced below).
        java.lang.String viewModelPharmaName = null;
        java.lang.String viewModelChannelName = null;
        com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM viewModel = mViewModel;
        java.lang.String viewModelTotalNoOfFollowers = null;
        boolean viewModelShowBanner = false;
        boolean viewModelShowTopLayout = false;
        boolean viewModelShowProfilePicture = false;
        int viewModelShowTopLayoutViewVISIBLEViewGONE = 0;
        boolean viewModelShowImage = false;
        int viewModelShowProfilePictureViewVISIBLEViewGONE = 0;
        int viewModelShowImageViewPharmaLogoAndroidVISIBLEViewGONE = 0;
        int viewModelShowBannerViewBannerImageAndroidVISIBLEViewBannerImageAndroidGONE = 0;

        // Either a new view model (0x2) or a full invalidate (0x4) passes this test. For example,
        // the first pass after construction has flags 0x4, and 0x4 & 0x6 = 0x4, which is not zero.
        // Each boolean then becomes View.VISIBLE when true and View.GONE when false.
        if ((dirtyFlags & 0x6L) != 0) {



                // The view model is read once into a local, so all values in this pass come from
                // the same object.
                if (viewModel != null) {
                    // read viewModel.showTopLayout
                    viewModelShowTopLayout = viewModel.getShowTopLayout();
                    // read viewModel.showProfilePicture
                    viewModelShowProfilePicture = viewModel.getShowProfilePicture();
                    // read viewModel.getTotalNoOfFollowers()
                    viewModelTotalNoOfFollowers = viewModel.getTotalNoOfFollowers();
                    // read viewModel.showBanner
                    viewModelShowBanner = viewModel.getShowBanner();
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.getShowImage();
                    // read viewModel.getChannelName()
                    viewModelChannelName = viewModel.getChannelName();
                    // read viewModel.getPharmaName()
                    viewModelPharmaName = viewModel.getPharmaName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowTopLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowProfilePicture) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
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
                if(viewModelShowImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.showTopLayout ? View.VISIBLE : View.GONE
                viewModelShowTopLayoutViewVISIBLEViewGONE = ((viewModelShowTopLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showProfilePicture ? View.VISIBLE : View.GONE
                viewModelShowProfilePictureViewVISIBLEViewGONE = ((viewModelShowProfilePicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showBanner ? View.VISIBLE : View.GONE
                viewModelShowBannerViewBannerImageAndroidVISIBLEViewBannerImageAndroidGONE = ((viewModelShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showImage ? View.VISIBLE : View.GONE
                viewModelShowImageViewPharmaLogoAndroidVISIBLEViewGONE = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bannerImage.setVisibility(viewModelShowBannerViewBannerImageAndroidVISIBLEViewBannerImageAndroidGONE);
            // The texts go through TextViewBindingAdapter.setText rather than direct setText
            // calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, viewModelChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, viewModelTotalNoOfFollowers);
            this.logoImage.setVisibility(viewModelShowProfilePictureViewVISIBLEViewGONE);
            // showTopLayout hides or shows the whole collapsing area, including whatever it
            // contains.
            this.mboundView1.setVisibility(viewModelShowTopLayoutViewVISIBLEViewGONE);
            this.pharmaLogo.setVisibility(viewModelShowImageViewPharmaLogoAndroidVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmatitle, viewModelPharmaName);
        }
        // Listeners never change, so they are attached only on a full invalidate (0x4), not on
        // every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnShareFollowLayout.setOnClickListener(mCallback327);
            this.followButton.setOnClickListener(mCallback328);
            this.followingButton.setOnClickListener(mCallback330);
            this.shareButtonOfUnFollowLayout.setOnClickListener(mCallback329);
        }
        // Runs on every pass, whatever the flags are, so pending toolbar changes are applied
        // together with this screen.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM viewModel = mViewModel;



        // mViewModel was copied into a local above, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A click with no view model does nothing.
        switch(sourceId) {
            // The share button in the follow layout.
            case 1: {
                // viewModel.shareButtonClick()
                if (viewModel != null) {
                    viewModel.shareButtonClick();
                }
                break;
            }
            // The follow button; both arguments are fixed to false.
            case 2: {
                // viewModel.followButtonClick(false, false)
                if (viewModel != null) {
                    viewModel.followButtonClick(false, java.lang.Boolean.valueOf(false));
                }
                break;
            }
            // The share button in the unfollow layout triggers the same shareButtonClick as case
            // 1.
            case 3: {
                // viewModel.shareButtonClick()
                if (viewModel != null) {
                    viewModel.shareButtonClick();
                }
                break;
            }
            // The following button makes the same followButtonClick(false, false) call as the
            // follow button in case 2.
            case 4: {
                // viewModel.followButtonClick(false, false)
                if (viewModel != null) {
                    viewModel.followButtonClick(false, java.lang.Boolean.valueOf(false));
                }
                break;
            }
        }
    }
}
